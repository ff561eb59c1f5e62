package cn.selsalia.cargoownerclient;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What a person sees: the shown windows (activity and dialogs), their texts, a click on a text, a PNG. */
public final class Screen {
    private Screen() {}

    public static List<View> windows() {
        ShadowLooper.idleMainLooper();
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        for (View v : roots) {
            android.app.Activity a = activity(v);
            if (v.isShown() && (a == null || !a.isFinishing() && !a.isDestroyed())) shown.add(v);
        }
        // bottom to top, as the window manager stacks them: each screen above the one that started it, its dialogs above it
        shown.sort(java.util.Comparator.comparingInt((View v) -> Apps.depth(activity(v)))
                .thenComparingInt(v -> ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type));
        return shown;
    }

    private static android.app.Activity activity(View root) {
        android.app.Activity owner = Apps.owner(root); // an activity's own window has a context of its own
        if (owner != null) return owner;
        android.content.Context c = root.getContext();
        while (!(c instanceof android.app.Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof android.app.Activity ? (android.app.Activity) c : null;
    }

    /** Each window, bottom to top: whose it is, whether it shows, its texts and its activity's fragments (for a time-out). */
    public static String describeWindows() {
        StringBuilder b = new StringBuilder();
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : roots) {
            List<String> t = new ArrayList<>();
            collect(root, t);
            android.content.Context c = activity(root);
            if (c == null) c = root.getContext();
            b.append("\nwindow ").append(c.getClass().getSimpleName()).append(root.isShown() ? " shown " : " hidden ").append(t.size()).append(" texts");
            if (c instanceof android.app.Activity) b.append(((android.app.Activity) c).isFinishing() ? " finishing" : "");
            if (c instanceof androidx.fragment.app.FragmentActivity) fragments(((androidx.fragment.app.FragmentActivity) c).getSupportFragmentManager(), b);
        }
        return b.toString();
    }

    private static void fragments(androidx.fragment.app.FragmentManager m, StringBuilder b) {
        for (androidx.fragment.app.Fragment f : m.getFragments()) {
            b.append(" [").append(f.getClass().getSimpleName()).append(f.isResumed() ? " resumed" : "").append(f.getView() == null ? " no view" : f.getView().isShown() ? " shown" : " hidden");
            fragments(f.getChildFragmentManager(), b);
            b.append("]");
        }
    }

    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Clicks the top-most shown view whose text is exactly this. */
    public static void click(String text) {
        View v = topMost(root -> find(root, text));
        if (v == null) throw new AssertionError("no shown text '" + text + "' in " + texts());
        tap(v);
    }

    /** A finger's tap: on a view that lies within its window, once its page has scrolled it into view; a disabled one ignores it. */
    public static void tap(View v) {
        if (inSight(v).isEnabled()) v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Typing into a field that lies within its window, once its page has scrolled it into view. */
    public static void type(View field, CharSequence text) {
        ((TextView) inSight(field)).setText(text);
    }

    private static View inSight(View v) {
        ShadowLooper.idleMainLooper();
        // a window just shown is laid out on its first frame
        for (int i = 0; i < 10 && (v.isLayoutRequested() || v.getWidth() == 0); i++) ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper();
        String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        if (!withinWindow(v)) throw new AssertionError("out of sight: " + name + " (" + v.getWidth() + "x" + v.getHeight() + ")");
        // a finger reaches only the top-most window of the current screen: it waits for a passing one (a loading spinner) to go
        long end = System.currentTimeMillis() + 10_000;
        View top;
        while ((top = topWindow()) != v.getRootView() && System.currentTimeMillis() < end) Apps.settle(100);
        if (v.getRootView() != top) {
            List<String> t = new ArrayList<>();
            collect(top, t);
            throw new AssertionError(name + " lies under " + String.valueOf(activity(top)) + "'s window " + top.getClass().getSimpleName() + " showing " + t);
        }
        return v;
    }

    /** Whether some of it lies within its window. */
    private static boolean withinWindow(View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return v.isShown() && v.getGlobalVisibleRect(seen) && !seen.isEmpty();
    }

    private static View topWindow() {
        List<View> roots = windows();
        return roots.get(roots.size() - 1);
    }

    /** The first answer of this search in the shown windows, top-most first, or null. */
    private static <T> T topMost(java.util.function.Function<View, T> search) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            T found = search.apply(roots.get(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the views with these ids show one under another, top to bottom in this order, within this root. */
    public static boolean topDown(View root, int... ids) {
        int last = Integer.MIN_VALUE;
        for (int id : ids) {
            View v = root.findViewById(id);
            int[] at = new int[2];
            if (v == null || !v.isShown()) return false;
            v.getLocationOnScreen(at);
            if (at[1] <= last) return false;
            last = at[1];
        }
        return true;
    }

    /** The top-most shown text view whose text contains this. */
    public static TextView findContaining(String part) {
        return topMost(root -> containing(root, part));
    }

    private static TextView containing(View v, String part) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(part)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView f = containing(g.getChildAt(i), part);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks the shown text's nearest clickable parent (a tab, a button around its word). */
    public static void clickUp(String text) {
        View v = topMost(root -> find(root, text));
        if (v == null) throw new AssertionError("no shown text '" + text + "' in " + texts());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        Apps.settle(100);
    }

    /** Taps the list row that shows this text (a row's item-click listener is on the row, not on its texts). */
    public static void clickRow(String text) {
        tap(waitRow(text));
    }

    /** The list row showing this text, once it shows (swiping the lists through, as a finger does). */
    public static View waitRow(String text) {
        Apps.waitFor(() -> seek(text) && row(text) != null);
        return row(text);
    }

    /**
     * Whether this text shows, after swiping the top-most window's lists through from their top, as a finger does;
     * a list stays where the text showed.
     */
    public static boolean seek(String text) {
        if (texts().contains(text) || row(text) != null) return true;
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        lists(topWindow(), lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            while (list.canScrollVertically(-1)) list.scrollBy(0, -list.getHeight());
            while (true) {
                if (texts().contains(text) || row(text) != null) return true;
                if (!list.canScrollVertically(1)) break;
                list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            }
        }
        return false;
    }

    private static void lists(View v, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (!withinWindow(v)) return; // a pager's other pages lie off-screen
        if (v instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    /** The view with this id in the list row showing this text, once it shows (a screen below may show the same text in a row without it). */
    public static View waitInRow(String text, int id) {
        View[] target = new View[1];
        Apps.waitFor(() -> {
            View row = seek(text) ? row(text) : null;
            return row != null && (target[0] = row.findViewById(id)) != null;
        });
        return target[0];
    }

    /** The top-most shown list row (a RecyclerView's child) holding a text that contains this, or null. */
    public static View row(String text) {
        return topMost(root -> row(root, text));
    }

    private static View row(View v, String text) {
        if (!v.isShown() || !(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            View r = row(c, text); // a list inside a row: its own row
            if (r == null && v instanceof androidx.recyclerview.widget.RecyclerView && containing(c, text) != null && withinWindow(c)) r = c;
            if (r != null) return r;
        }
        return null;
    }

    /** The latest toast's text, or null: the app's toasts (ToastUtils) carry their own view. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView v = t.getView() == null ? null : firstText(t.getView());
        return v != null ? v.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    public static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void png(String file) throws IOException {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (root != base) canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate(at[0] + Math.max(0, (base.getWidth() - root.getWidth()) / 2f) * (at[0] == 0 ? 1 : 0),
                    at[1] + Math.max(0, (base.getHeight() - root.getHeight()) / 2f) * (at[1] == 0 ? 1 : 0));
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
