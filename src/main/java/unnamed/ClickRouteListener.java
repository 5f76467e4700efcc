/*
 * Routes a view click to one of two actions on the CyveLinFragment held as target, picked by the
 * kind fixed at construction: kind 0 leaves the current screen through the fragment's router, and
 * kind 1 asks the fragment to uninstall its current threat's package.
 */
package unnamed;

import android.view.View;

import app.threat.model.Threat;
import app.cyvelin.CyveLinFragment;
import com.github.terrakok.cicerone.Router;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several actions chosen by kind. For kinds 0 and 1, target must be a
 * CyveLinFragment or the cast fails.
 */
public final class ClickRouteListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String packageName;
        switch(this.kind) {
            case 0: {
                Router router = ((CyveLinFragment)this.target).router;
                // A null router means it was never set, so an uninitialized-property exception
                // naming router is raised instead of navigating.
                if(router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                router.exit();
                return;
            }
            case 1: {
                Threat threat = ((CyveLinFragment)this.target).threat;
                // With no threat, null is passed on as the package name.
                if(threat == null) {
                    packageName = null;
                }
                else {
                    packageName = threat.packageName;
                }
                ((CyveLinFragment)this.target).uninstallPackage(packageName);
                return;
            }
        }

        // Any other kind throws a NullPointerException.
        throw null;
    }
}
