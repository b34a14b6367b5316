// Stand-in for Jetpack Compose runtime: the Composer (R8 name; groups, restart scopes, remember slots, node emission), rendering to Android views.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Composition keeps a tree of groups. A group holds its remembered slots, its child groups and, for a
 * node group, the node (a view, or a layout node that becomes one). Groups are matched by key and
 * position, so remembered values stay across recompositions; a group that is not met again is
 * disposed with everything it remembered. A state read inside a restart group subscribes its scope;
 * writing the state invalidates the scope, and the next frame re-runs the scope's lambda (scope.d) at
 * the same place in the tree. After each pass the views are brought in line with the node groups.
 */
public class s_2 extends core.ComposeScope {
    /** inserting */
    public boolean Q;
    /** compositeKeyHash */
    public long R;
    /** applyCoroutineContext */
    public t7.h_2 P;

    /** Remembered values told when they enter and leave the composition (RememberObserver). */
    public interface Observer {
        void remembered();

        void forgotten();
    }

    static final class Group {
        final int key;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        boolean fresh;
        boolean disposed;
        int pass;
        Object node;
        boolean container;
        a2_2 scope;
        HashMap<Object, Object> locals;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        int depth() {
            int depth = 0;
            for (Group g = parent; g != null; g = g.parent) {
                depth++;
            }
            return depth;
        }
    }

    /** The composer composing on this thread, for state reads. */
    private static s_2 composing;

    public final ViewGroup host;
    private final Group root = new Group(0, null);
    private Group current = root;
    private int insertDepth;
    private int lastRead = -1;
    private int pass;
    private final ArrayList<a2_2> scopes = new ArrayList<>();
    private final ArrayList<Runnable> effects = new ArrayList<>();
    private final LinkedHashSet<a2_2> invalid = new LinkedHashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private Object content;

    public s_2(ViewGroup host) {
        this.host = host;
        root.node = host;
        root.container = true;
    }

    // ---- the host's side

    /** Composes the content afresh under the host. */
    public void setContent(Object content) {
        this.content = content;
        for (Group child : root.children) {
            dispose(child);
        }
        root.children.clear();
        compose(() -> {
            root.childCursor = 0;
            content(content, null);
        });
    }

    /** Leaves the composition: everything remembered is forgotten and the views are removed. */
    public void dispose() {
        for (Group child : root.children) {
            dispose(child);
        }
        root.children.clear();
        host.removeAllViews();
        invalid.clear();
    }

    private void compose(Runnable body) {
        s_2 outer = composing;
        composing = this;
        pass++;
        try {
            body.run();
        } finally {
            composing = outer;
        }
        syncViews(root);
        ArrayList<Runnable> run = new ArrayList<>(effects);
        effects.clear();
        for (Runnable effect : run) {
            effect.run();
        }
    }

    void invalidate(a2_2 scope) {
        invalid.add(scope);
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    private void recompose() {
        scheduled = false;
        if (invalid.isEmpty()) {
            return;
        }
        ArrayList<a2_2> run = new ArrayList<>(invalid);
        invalid.clear();
        Collections.sort(run, (a, b) -> a.group.depth() - b.group.depth());
        int thisPass = pass + 1;
        compose(() -> {
            for (a2_2 scope : run) {
                Group group = scope.group;
                while (group != null && !group.disposed && (group.scope == null || group.scope.d == null)) {
                    group = group.parent;
                }
                if (group == null || group.disposed || group.pass == thisPass || group.parent == null) {
                    continue;
                }
                Group parent = group.parent;
                current = parent;
                parent.childCursor = parent.children.indexOf(group);
                insertDepth = 0;
                Q = false;
                group.scope.d.invoke(this, 1);
                current = root;
            }
        });
    }

    // ---- groups

    private Group start(int key) {
        return start(key, false);
    }

    private Group start(int key, boolean replace) {
        Group parent = current;
        Group group = null;
        int last = parent.children.size();
        if (replace && parent.childCursor < last && parent.children.get(parent.childCursor).key != key) {
            // A replace group never moves: the group in its place with another key is replaced.
            dispose(parent.children.remove(parent.childCursor));
            last = parent.childCursor;
        }
        for (int i = parent.childCursor; i < last; i++) {
            if (parent.children.get(i).key == key) {
                while (i-- > parent.childCursor) {
                    dispose(parent.children.remove(parent.childCursor));
                }
                group = parent.children.get(parent.childCursor);
                break;
            }
        }
        if (group == null) {
            group = new Group(key, parent);
            group.fresh = true;
            parent.children.add(parent.childCursor, group);
            insertDepth++;
        }
        parent.childCursor++;
        group.slotCursor = 0;
        group.childCursor = 0;
        group.pass = pass;
        current = group;
        Q = insertDepth > 0;
        lastRead = -1;
        return group;
    }

    private void end() {
        Group group = current;
        while (group.children.size() > group.childCursor) {
            dispose(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slotCursor) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        if (group.fresh) {
            group.fresh = false;
            insertDepth--;
        }
        current = group.parent;
        Q = insertDepth > 0;
        lastRead = -1;
    }

    private void dispose(Group group) {
        group.disposed = true;
        for (Group child : group.children) {
            dispose(child);
        }
        for (Object slot : group.slots) {
            forget(slot);
        }
        if (group.node instanceof Observer) {
            ((Observer) group.node).forgotten();
        }
    }

    private void forget(Object value) {
        if (value instanceof Observer) {
            ((Observer) value).forgotten();
        }
    }

    /** startRestartGroup */
    public s_2 W(int key) {
        Group group = start(key);
        if (group.scope == null) {
            group.scope = new a2_2();
            group.scope.group = group;
            group.scope.composer = this;
        }
        scopes.add(group.scope);
        return this;
    }

    /** endRestartGroup: the scope to replay. */
    public a2_2 s() {
        a2_2 scope = current.scope;
        scopes.remove(scopes.size() - 1);
        end();
        return scope;
    }

    /** shouldExecute(parametersChanged, flags) in decompiled argument order; nothing is skipped here. */
    public boolean N(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd */
    public void Q() {
        current.childCursor = current.children.size();
        current.slotCursor = current.slots.size();
    }

    /** startReplaceGroup */
    public void V(int key) {
        start(key, true);
    }

    /** endNode (true) / endReplaceGroup (false) */
    public void q(boolean node) {
        end();
    }

    /** rememberedValue; l_2.a when the slot is empty */
    public Object K() {
        Group group = current;
        if (group.slotCursor < group.slots.size()) {
            lastRead = group.slotCursor;
            return group.slots.get(group.slotCursor++);
        }
        lastRead = -1;
        return l_2.a;
    }

    /** updateRememberedValue */
    public void e0(Object value) {
        Group group = current;
        if (lastRead >= 0) {
            Object old = group.slots.set(lastRead, value);
            if (old != value) {
                forget(old);
            }
        } else {
            group.slots.add(group.slotCursor, value);
            group.slotCursor++;
        }
        lastRead = -1;
        if (value instanceof Observer) {
            effects.add(((Observer) value)::remembered);
        }
    }

    /** changed(Object) */
    public boolean f(Object value) {
        if (Objects.equals(K(), value)) {
            return false;
        }
        e0(value);
        return true;
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return f(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        if (K() == value) {
            return false;
        }
        e0(value);
        return true;
    }

    /** consume(CompositionLocal): the nearest provided value, else the local's default. */
    public Object j(Object local) {
        for (Group g = current; g != null; g = g.parent) {
            if (g.locals != null && g.locals.containsKey(local)) {
                return g.locals.get(local);
            }
        }
        if (local instanceof b3_2) {
            return ((b3_2) local).defaultValue(this);
        }
        if (local instanceof b0.x1_2) {
            return ((b0.x1_2) local).defaultFactory.a();
        }
        return null;
    }

    /** Provides a local's value to what the current group composes (CompositionLocalProvider). */
    public void provide(Object local, Object value) {
        if (current.locals == null) {
            current.locals = new HashMap<>();
        }
        current.locals.put(local, value);
    }

    /** currentCompositionLocalMap */
    public v1_2 l() {
        return new v1_2();
    }

    /** startReusableNode */
    public void X() {
        start(125).container = true;
    }

    /** createNode(factory) */
    public void k(Object factory) {
        current.node = ((d8.a) factory).a();
    }

    /** useNode */
    public void h0() {
    }

    /** Updater.set: applies a node property when it is new or changed. */
    public void set(Object setter, Object value) {
        if (Q || !Objects.equals(K(), value)) {
            e0(value);
            ((d8.e_2) setter).e(current.node, value);
        }
    }

    /** SideEffect: runs after this composition pass. */
    public void afterPass(Runnable effect) {
        effects.add(effect);
    }

    // ---- nodes of the widget stand-ins

    /** The context views are made in. */
    public Context context() {
        return host.getContext();
    }

    /** Opens a node group whose node is the factory's view; close it with q(true). */
    public <T extends View> T node(int key, kotlin.jvm.functions.Function1<Context, T> factory, boolean container) {
        Group group = start(key);
        if (group.node == null) {
            group.node = factory.invoke(context());
            group.container = container;
        }
        @SuppressWarnings("unchecked")
        T view = (T) group.node;
        return view;
    }

    /** A node that is not a child view of its parent (a dialog window); close it with q(true). */
    public <T extends Observer> T window(int key, kotlin.jvm.functions.Function1<Context, T> factory) {
        Group group = start(key);
        if (group.node == null) {
            group.node = factory.invoke(context());
            group.container = true;
            effects.add(((Observer) group.node)::remembered);
        }
        @SuppressWarnings("unchecked")
        T window = (T) group.node;
        return window;
    }

    /** The view a window node shows its children in. */
    public interface Window extends Observer {
        ViewGroup content();
    }

    /**
     * Invokes a composable lambda (j0.e_2, or a plain function of composer and changed, with a
     * receiver scope first for content lambdas) in its own restart group, so a state it reads
     * recomposes just that lambda.
     */
    public void content(Object lambda, Object receiver) {
        if (lambda == null) {
            return;
        }
        Object block = lambda instanceof j0.e_2 ? ((j0.e_2) lambda).f : lambda;
        int key = lambda instanceof j0.e_2 ? ((j0.e_2) lambda).d : System.identityHashCode(lambda.getClass());
        W(key);
        if (block instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) block).invoke(receiver, this, 0);
        } else {
            ((kotlin.jvm.functions.Function2) block).invoke(this, 0);
        }
        a2_2 scope = s();
        scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            ((s_2) composer).content(lambda, receiver);
            return kotlin.Unit.INSTANCE;
        };
    }

    // ---- views

    private View viewOf(Group group) {
        Object node = group.node;
        if (node instanceof View) {
            return (View) node;
        }
        if (node instanceof m1.d0_2) {
            return ((m1.d0_2) node).view(context());
        }
        return null;
    }

    private void collect(Group group, List<View> out) {
        for (Group child : group.children) {
            if (child.node == null) {
                collect(child, out);
                continue;
            }
            View view = viewOf(child);
            if (view != null) {
                out.add(view);
            }
            syncViews(child);
        }
    }

    private void syncViews(Group nodeGroup) {
        ViewGroup parent = nodeGroup.node instanceof Window ? ((Window) nodeGroup.node).content()
                : (ViewGroup) (nodeGroup.container ? viewOf(nodeGroup) : null);
        if (parent == null) {
            return;
        }
        ArrayList<View> children = new ArrayList<>();
        collect(nodeGroup, children);
        boolean same = parent.getChildCount() == children.size();
        for (int i = 0; same && i < children.size(); i++) {
            same = parent.getChildAt(i) == children.get(i);
        }
        if (same) {
            return;
        }
        parent.removeAllViews();
        for (View child : children) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            parent.addView(child);
        }
    }

    /** A packed Compose color as an ARGB int; the unspecified color (16) gives the fallback. */
    public static int argb(long color, int fallback) {
        return color == 16L ? fallback : (int) (color >>> 32);
    }

    /** The composer reading states now, if any. */
    public static s_2 composing() {
        return composing;
    }

    /** The restart scope states read now subscribe. */
    public a2_2 currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }
}
