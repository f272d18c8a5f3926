/*
 * Checks the generated R class by reflection. The first test requires each nested id type to use
 * its own 0x7fXX block, with unique, densely numbered entries. The second test resolves each
 * styleable index through its attribute array against R.attr.
 */
package il.co.lordara.moodometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsUniqueAndInItsTypeBlock() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds int[] sets and array indices rather than ids, so the block rules are
            // not checked for it.
            if (type == R.styleable.class) {
                continue;
            }
            Field[] fields = type.getFields();
            // The top 16 bits of the first id name the type's block, and every other field of the
            // type must share it.
            int block = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, block >>> 8);
            assertTrue(type.getSimpleName() + " shares a block", blocks.add(block));
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertTrue(name + " repeats an id", ids.add(id));
                assertEquals(name, block, id >>> 16);
                // Unique ids below the field count force the low halves to be exactly 0..n-1;
                // three fields, for example, take 0, 1 and 2.
                assertTrue(name, (id & 0xffff) < fields.length);
            }
        }
        assertEquals(0x7f0a000d, R.string.app_name);
        assertEquals(0x7f02003d, R.drawable.icon);
    }

    @Test
    public void everyStyleableIndexPointsAtItsAttr() throws Exception {
        for (Field index : R.styleable.class.getFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            Field set = null;
            for (Field f : R.styleable.class.getFields()) {
                // The longest matching set name wins, so an index under set a_b is not claimed by
                // a shorter set a.
                if (f.getType() == int[].class && index.getName().startsWith(f.getName() + "_")
                        && (set == null || f.getName().length() > set.getName().length())) {
                    set = f;
                }
            }
            assertNotNull(index.getName() + " has no attribute set", set);
            // For example, com_facebook_login_view_logout_text minus com_facebook_login_view_
            // leaves logout_text.
            String attr = index.getName().substring(set.getName().length() + 1);
            int[] attrs = (int[]) set.get(null);
            assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), attrs[index.getInt(null)]);
        }
    }
}
