/*
 * Drives the about screen under Robolectric: it builds the activity, reads its title and version,
 * then taps each row and checks what follows, which is a toast for the update check, a clipboard
 * copy from the official-account dialog and a dial intent from the support dialog.
 */
package com.lannetor.maxhealth.base;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannetor.maxhealth.AppTest;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.ThisMomentApp;
import com.lannetor.maxhealth.activity.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsTest extends AppTest {

    @Test
    public void aboutUsShowsVersionAndItsRowsWork() {
        // Checks that the app's static instance is the application Robolectric created, before any
        // screen is built on it.
        assertSame(RuntimeEnvironment.getApplication(), ThisMomentApp.getInstance());
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Idling the main looper runs anything the screen posted during setup, so the texts read
        // next are final.
        ShadowLooper.idleMainLooper();
        View root = activity.findViewById(android.R.id.content);
        assertEquals("关于运动这一刻", ((TextView) activity.findViewById(R.id.top_title)).getText().toString());
        // The version sits in the first child of the row whose label is the update-check text.
        assertEquals("V1.0", ((TextView) parentOf(root, "检查更新").getChildAt(0)).getText().toString());

        findText(root, "检查更新").performClick();
        assertEquals("已是最新版本了！", ShadowToast.getTextOfLatestToast());

        // The tap goes to the label's parent row, and the dialog's copy button must then put the
        // account name on the clipboard.
        parentOf(root, "关注微信公众号").performClick();
        clickDialogButton("复制");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("运动这一刻", clipboard.getText().toString());

        parentOf(root, "联系客服").performClick();
        clickDialogButton("呼叫");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    /** The parent of the TextView showing text. */
    private static ViewGroup parentOf(View root, String text) {
        return (ViewGroup) findText(root, text).getParent();
    }
}
