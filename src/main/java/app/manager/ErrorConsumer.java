package app.manager;

import app.ui.base.BaseViewModel;
import app.boost.state.UiState;

import io.reactivex.functions.Consumer;

/**
 * Error callback of the app load. getLocalizedMessage may be null; then the throwable's class name
 * is the toast text.
 */
public final class ErrorConsumer<T> implements Consumer {
  public final AppManagerViewModel viewModel;


  @Override
  public void accept(Object p) {
    Throwable error = (Throwable)p;
    BaseViewModel viewModel = this.viewModel;
    String message = error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.toString();

    UiState.ShowError event = new UiState.ShowError(message);
    // Sent on actionEvents rather than stateLiveData, so the current list state is left unchanged.
    viewModel.actionEvents.setValue(event);
  }

  public ErrorConsumer(AppManagerViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
