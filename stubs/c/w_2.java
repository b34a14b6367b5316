// Stand-in for AndroidX lifecycle ViewModel resource registry (R8 name): a the keyed closeables, c the plain closeables.
package c;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class w_2 {
    public final ArrayList a = new ArrayList();
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
}
