// Stand-in for Compose material3 (R8 name): AlertDialog, Button, Card and TextButton, shown as Android views.
package y;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Shows material3 dialogs, buttons and cards as plain Android views and a Dialog. Shape,
 * elevation, border and the dialog's properties and modifier are ignored, so corners are square
 * and no shadow is drawn, unlike material3.
 */
public abstract class o0_2 {
    /** The RowScope button contents receive. */
    static final r.h0_2 ROW_SCOPE = new r.h0_2() {
    };

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...): a dialog window. */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, j0.e_2 confirmButton, n0.m_2 modifier,
            j0.e_2 dismissButton, j0.e_2 title, j0.e_2 text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            Object properties, app.core.s_2 composer, int changed) {
        DialogWindow window = composer.window(4, DialogWindow::new);
        window.onDismiss = onDismissRequest;
        x_2 scheme = (x_2) composer.j(z_2.a);
        window.content.setBackgroundColor(app.core.s_2.argb(scheme.role(17), 0xFFFFFFFF));
        // Title and text both take role 18 as content color, and the title and text colors passed
        // in are ignored.
        composer.provide(b0_2.a, scheme.role(18));
        composer.content(title, null);
        composer.content(text, null);
        LinearLayout buttons = composer.node(5, context -> {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.END);
            return row;
        }, true);
        composer.content(dismissButton, null);
        composer.content(confirmButton, null);
        composer.q(true);
        composer.q(true);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, content); a parameter whose
     * bit is set in defaults takes its default.
     */
    public static void b(kotlin.jvm.functions.Function0 onClick, n0.m_2 modifier, boolean enabled, Object shape,
            u_2 colors, Object elevation, Object border, Object content, app.core.s_2 composer, int changed,
            int defaults) {
        x_2 scheme = (x_2) composer.j(z_2.a);
        boolean on = (defaults & 4) != 0 || enabled;
        long container = colors != null && colors.a != 16L ? colors.a : scheme.role(0);
        long text = colors != null && colors.b != 16L ? colors.b : scheme.role(1);
        // Disabled colors are fixed values here rather than taken from the colors' disabled
        // fields.
        button(composer, 2, onClick, modifier, on, on ? container : 0x1F1D1B20L << 32, on ? text : 0x611D1B20L << 32, content);
    }

    /** Card(modifier, shape, colors, elevation, content): a column on the container color. */
    public static void c(n0.m_2 modifier, t.d_2 shape, u_2 colors, Object elevation, j0.e_2 content,
            app.core.s_2 composer, int changed) {
        LinearLayout card = composer.node(3, context -> {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = dp(context, 24);
            column.setPadding(padding, padding, padding, padding);
            return column;
        }, true);
        card.setBackgroundColor(app.core.s_2.argb(colors.a, 0xFFFFFFFF));
        if (modifier != null) {
            modifier.apply(card);
        }
        composer.provide(b0_2.a, colors.b);
        composer.content(content, null);
        composer.q(true);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding) with the dialog's decline label. */
    public static void d(kotlin.jvm.functions.Function0 onClick, n0.m_2 modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, app.core.s_2 composer, int changed) {
        x_2 scheme = (x_2) composer.j(z_2.a);
        // Unlike material3, this TextButton ignores enabled, colors and padding. It always stays
        // enabled and shows the same decline label instead of taking content.
        button(composer, 6, onClick, modifier, true, 0, scheme.role(0), app.signin.AuthScreens.DeclineCallLabel);
    }

    private static void button(app.core.s_2 composer, int key, kotlin.jvm.functions.Function0 onClick, n0.m_2 modifier,
            boolean enabled, long container, long text, Object content) {
        LinearLayout button = composer.node(key, context -> {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER);
            row.setMinimumHeight(dp(context, 40));
            row.setPadding(dp(context, 24), dp(context, 8), dp(context, 24), dp(context, 8));
            return row;
        }, true);
        button.setBackgroundColor(app.core.s_2.argb(container, 0));
        button.setOnClickListener(view -> onClick.invoke());
        button.setEnabled(enabled);
        button.setClickable(enabled);
        if (modifier != null) {
            modifier.apply(button);
        }
        composer.provide(b0_2.a, text);
        composer.content(content, ROW_SCOPE);
        composer.q(true);
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The dialog an AlertDialog node shows while it is in the composition. */
    static final class DialogWindow implements app.core.s_2.Window {
        final android.app.Dialog dialog;
        final LinearLayout content;
        kotlin.jvm.functions.Function0 onDismiss;

        DialogWindow(Context context) {
            dialog = new android.app.Dialog(context);
            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(context, 24);
            content.setPadding(padding, padding, padding, padding);
            dialog.setContentView(content, new ViewGroup.LayoutParams(-1, -2));
            dialog.setOnCancelListener(d -> onDismiss.invoke());
        }

        @Override
        public ViewGroup content() {
            return content;
        }

        @Override
        public void remembered() {
            dialog.show();
        }

        @Override
        public void forgotten() {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
    }
}
