/*
 * The start: the server replacement on loopback, then the app under Robolectric (its host here) with
 * the maxhealth.server setting pointed at it. MainActivity is launched through the real Application;
 * the texts its first screen shows are printed and a picture of it is saved as target/start.png.
 * With -Dmaxhealth.phone and -Dmaxhealth.password, that user logs in first (the app's password
 * login, saved as the app saves it). Run: mvn -q -B test -Dtest=Start
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.EncryptUtils;
import com.lannetor.maxhealth.activity.MainActivity;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import server.MaxHealthServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    @Test
    public void start() throws Exception {
        System.setProperty("maxhealth.server", "http://127.0.0.1:" + MaxHealthServer.start(0));
        String phone = System.getProperty("maxhealth.phone");
        if (phone != null) {
            final LoginInfoEtity[] login = new LoginInfoEtity[1];
            new UserAPI().onLoginPassword(new JSONObject().put("phone", phone)
                    .put("password", EncryptUtils.encodeMD5(System.getProperty("maxhealth.password", "")))
                    .put("loginSource", "app").toString(), new BaseResultCallback<LoginInfoEtity>() {
                @Override
                public void onResponse(LoginInfoEtity etity) {
                    login[0] = etity;
                }
            });
            run(() -> login[0] != null);
            System.out.println("login " + phone + ": " + (login[0].success ? "ok" : login[0].msg));
            UserAPI.saveUserInfo(login[0]);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 2000;
        run(() -> System.currentTimeMillis() > end);
        View screen = activity.getWindow().getDecorView();
        print(screen);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
        MaxHealthServer.stop();
    }

    /** Runs the main looper (replies come from OkHttp's threads) until done holds. */
    private static void run(java.util.concurrent.Callable<Boolean> done) throws Exception {
        while (!done.call()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
