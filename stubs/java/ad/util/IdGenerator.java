// Stand-in for the host ad SDK's ad.util.IdGenerator: a new id for each loaded ad.
package ad.util;

import java.util.UUID;

public class IdGenerator {
    public static String nextId() {
        return UUID.randomUUID().toString();
    }
}
