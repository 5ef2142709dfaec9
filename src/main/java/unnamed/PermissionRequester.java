package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests runtime permissions through one headless fragment, which is attached to the
 * activity's fragment manager under TAG.
 */
public class PermissionRequester {
    public static final String TAG = "adi";
    /**
     * Emitted only to start a request chain; nothing downstream reads the value itself.
     */
    static final Object TRIGGER = new Object();

    /** Lazily supplies the headless fragment that performs the requests. */
    @VisibleForTesting Provider<RxPermissionsFragment> fragmentProvider;

    /**
     * Creates a new instance with a provided activity.
     *
     * @param activity application activity
     */
    public PermissionRequester(@NonNull FragmentActivity activity) {
        fragmentProvider = createFragmentProvider(activity.getSupportFragmentManager());
    }

    /**
     * The fragment is looked up or created on the first get() and then cached, so the fragment
     * manager is untouched until a permission is checked.
     */
    @NonNull private Provider<RxPermissionsFragment> createFragmentProvider(
        @NonNull final FragmentManager fragmentManager) {

        return new Provider<RxPermissionsFragment>() {
            private RxPermissionsFragment fragment;

            @Override public RxPermissionsFragment get() {
                return getFragment();
            }

            // synchronized so that two first calls at the same time cannot each create and add a
            // fragment.
            public synchronized RxPermissionsFragment getFragment() {
                if (fragment == null) {
                    fragment = PermissionRequester.this.findOrCreateFragment(fragmentManager);
                }
                return fragment;
            }
        };
    }

    /**
     * Reuses any fragment already tagged TAG, so the fragment manager holds at most one such
     * fragment from this class.
     */
    private RxPermissionsFragment findOrCreateFragment(@NonNull FragmentManager fragmentManager) {
        RxPermissionsFragment fragment = findFragment(fragmentManager);
        boolean isNewInstance = fragment == null;
        if (isNewInstance) {
            fragment = new RxPermissionsFragment();
            // commitNow attaches the fragment synchronously. With a deferred commit, a second
            // lookup before the commit runs would miss it and add another.
            fragmentManager
                .beginTransaction()
                .add(fragment, TAG)
                .commitNow();
        }
        return fragment;
    }

    private RxPermissionsFragment findFragment(@NonNull FragmentManager fragmentManager) {
        return (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
    }

    /**
     * Map emitted items from the source observable into {@code true} if permissions in parameters
     * are granted, or {@code false} if not.
     * <p>
     * If one or several permissions have never been requested, invoke the related framework method
     * to ask the user if he allows the permissions.
     */

    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        // Emits one Boolean: true only if every requested permission is granted, and false if any
        // one is not.
        return new ObservableTransformer<T, Boolean>() {
            @Override public ObservableSource<Boolean> apply(Observable<T> o) {
                return requestPermissions(o, permissions) // Transform Observable<T> into one Permission per requested name
                    .buffer(permissions.length)      // Wait until all permissions are received (return a List<Permission>)
                    .flatMap(new Function<List<Permission>, ObservableSource<Boolean>>() { // From a list of permission to a boolean
                        @Override public ObservableSource<Boolean> apply(List<Permission> requests) {
                            if (requests.isEmpty()) {
                                return Observable.empty();   // Nothing was received, emit nothing
                            }
                            // Return true if all permissions are granted
                            for (Permission request : requests) {
                                if (!request.granted) {
                                    return Observable.just(false);
                                }
                            }
                            return Observable.just(true);
                        }
                    });
            }
        };
    }

    /**
     * Request permissions immediately.
     */
    public Observable<Boolean> request(String... permissions) {
        // Starting from TRIGGER makes the request run immediately instead of waiting on another
        // source.
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    /**
     * Implementation of request permissions.
     * <p>Permissions that are granted or revoked are answered at once; the others are
     * requested through the fragment unless a request for them is already pending.</p>
     *
     * @param trigger the result will be returned after this observable emits a value
     * @param permissions permissions to request
     * @return Observable with permission request result
     */

    private Observable<Permission> requestPermissions(Observable<?> trigger,
                                               final String... permissions) {
        // A null or empty array fails with IllegalArgumentException before any observable is
        // built.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // Each item from the combined source runs buildRequests again, so permissions are
        // re-evaluated on every emission.
        return concatWithTrigger(trigger, shortCircuitIfGranted(permissions))
            .flatMap(new Function() {
                @Override public Object apply(Object o) {
                    return requestForTrigger(o);
                }

                public Observable<Permission> requestForTrigger(Object o) {
                    return buildRequests(permissions);
                }
            });
    }

    /**
     * Emits TRIGGER only when d is true for every permission. A single false turns it into an
     * empty source.
     */
    private Observable<?> shortCircuitIfGranted(String... permissions) {
        for (String p : permissions) {
            if (!fragmentProvider.get().containsByPermission(p)) {
                return Observable.empty();
            }
        }
        // Fire shortcut
        return Observable.just(TRIGGER);
    }

    private Observable<?> concatWithTrigger(Observable<?> trigger,
                                     Observable<?> shortCircuit) {
        // Without a trigger, emit TRIGGER right away.
        if (trigger == null) {
            return Observable.just(TRIGGER);
        }
        // Otherwise combine the trigger with the short circuit.
        return Observable.merge(trigger, shortCircuit);
    }


    /**
     * Builds one source per permission, in input order. Granted and revoked permissions get fixed
     * answers; the rest get a subject kept by the fragment.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private Observable<Permission> buildRequests(String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create an Observable for each of them.
        // At the end, the observables are combined to have a unique response.
        for (String permission : permissions) {
            fragmentProvider.get().log("Requesting permission " + permission);
            if (isGranted(permission)) {
                // Already granted, or not Android M
                // Return a granted Permission object.
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }

            if (isRevoked(permission)) {
                // Revoked, return a denied Permission object.
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }

            // An existing subject means this permission was already sent. Reusing it avoids a
            // second system request for the same name.
            PublishSubject<Permission> subject = fragmentProvider.get().getSubjectByPermission(permission);
            // Create a new subject if not exists
            if (subject == null) {
                // Only permissions without a subject go into the system request.
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                // The subject is registered before requestPermissionsFromFragment runs, so it
                // exists by the time the request is sent.
                fragmentProvider.get().setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }

        // If every permission was granted or revoked, no system request is made at all.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray =
                unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            requestPermissionsFromFragment(unrequestedPermissionsArray);
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    /**
     * Logs and forwards the not yet requested permissions to the fragment.
     */

    @TargetApi(value = Build.VERSION_CODES.M)
    void requestPermissionsFromFragment(String[] permissions) {
        fragmentProvider.get().log("requestPermissionsFromFragment " + TextUtils.join(", ", permissions));
        fragmentProvider.get().requestPermissions(permissions);
    }

    /**
     * Returns true if the permission is already granted.
     * <p>
     * Always true if SDK &lt; 23.
     */
    public boolean isGranted(String permission) {
        // Below SDK 23 the || short-circuits, so the fragment is neither created nor consulted.
        return !isMarshmallowOrLater() || fragmentProvider.get().isGranted(permission);
    }

    /**
     * Returns true if the permission has been revoked.
     * <p>
     * Always false if SDK &lt; 23.
     */
    public boolean isRevoked(String permission) {
        // Below SDK 23 the && short-circuits, so the result is false without touching the
        // fragment.
        return isMarshmallowOrLater() && fragmentProvider.get().isRevoked(permission);
    }

    boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * A single-method interface, so tests can replace fragmentProvider with a lambda.
     */
    @FunctionalInterface
    public interface Provider<V> {
        V get();
    }
}
