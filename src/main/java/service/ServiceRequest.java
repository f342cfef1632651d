package service;

import app.update.manager.UpdateService;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs a request on the update service's connector thread; an error fails the request's task.
 */
public final class ServiceRequest implements Runnable {
    private final TaskCompletionSource<?> source;
    private final Runnable request;

    public ServiceRequest(UpdateService.Connector connector, TaskCompletionSource<?> source, TaskCompletionSource<?> target, Runnable request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
