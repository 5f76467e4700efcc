// Stands for gms Task's implementation (zzw): hands every call on to a real com.google.android.gms.tasks.Task; e = addOnSuccessListener(executor, l), o = onSuccessTask.
package c.e.b.e.p;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class f0<TResult> extends i_2<TResult> {
    private final Task<TResult> task;

    public f0(Task<TResult> task) {
        this.task = task;
    }

    public f0<TResult> e(Executor executor, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public <R> f0<R> o(SuccessContinuation<TResult, R> continuation) {
        return new f0<>(task.onSuccessTask(continuation));
    }

    // Complete listeners are given this task, not the one it wraps.
    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(done -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(executor, done -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public TResult getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
