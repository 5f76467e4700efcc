package scratch;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.teltator.security.antivirus.milatro.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class S4ScratchTest {
    static void dump(FragmentManager fm, String ind) {
        for (Fragment f : fm.getFragments()) {
            System.out.println(ind + f.getClass().getName() + " visible=" + f.isVisible());
            dump(f.getChildFragmentManager(), ind + "  ");
        }
    }
    @Test
    public void t() {
        AppDriver d = new AppDriver();
        d.app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("PRIVACY_POLICY_AGREE", true).putBoolean("SERVICE_ENABLED", false).commit();
        d.start();
        System.out.println("== after start"); dump(((FragmentActivity) d.activity).getSupportFragmentManager(), "");
        d.tap("settingsLayout");
        System.out.println("== after settings"); dump(((FragmentActivity) d.activity).getSupportFragmentManager(), "");
        try { d.tap("buttonGoBack"); } catch (Throwable e) { e.printStackTrace(System.out); }
        System.out.println("== after back"); dump(((FragmentActivity) d.activity).getSupportFragmentManager(), "");
        d.close();
    }
}
