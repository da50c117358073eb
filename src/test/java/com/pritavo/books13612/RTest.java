/*
 * Checks by reflection that all public int fields in each nested class of R share one upper-16-bit
 * prefix unique to that class, that their top byte is 0x7f, that no value repeats, and that eight
 * prefixes appear.
 */
package com.pritavo.books13612;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsLieInOneTypeRangePerClassAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The unsigned shift keeps the upper 16 bits, e.g. 0x7f030005 gives 0x7f03; the first
            // field sets the prefix every other field in the class must match.
            int prefix = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(prefix));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), prefix, id >>> 16);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        assertEquals(8, types.size());
    }
}
