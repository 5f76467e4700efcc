/*
 * Zero-argument callback that sets FIREBASE_FIRST_MAIN_SCREEN_EVENT_SAVED to true in the view
 * model's userPrefs. A repeated call just writes true again.
 */
package app.firstflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkFirstMainSaved extends Lambda<Unit> implements Function0<Unit> {

    public final HomeViewModel viewModel;

    public MarkFirstMainSaved(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.userPrefs.put("FIREBASE_FIRST_MAIN_SCREEN_EVENT_SAVED", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
