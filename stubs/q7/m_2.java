// Stand-in for Kotlin collections (R8 name): H copies an iterable into a collection.
package q7;

import java.util.ArrayList;
import java.util.Collection;

public final class m_2 {
    private m_2() {
    }

    public static Collection H(Iterable elements) {
        if (elements instanceof Collection) {
            return (Collection) elements;
        }
        ArrayList result = new ArrayList();
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
