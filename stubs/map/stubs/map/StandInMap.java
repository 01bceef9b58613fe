/*
 * Stand-in for the map engine of Google Play services (its renderer), which Robolectric does not
 * have: without it the served SupportMapFragment never calls getMapAsync back. This is a Robolectric
 * shadow of SupportMapFragment, named in src/test/resources/robolectric.properties, so that every
 * run under Robolectric (the start command and the tests) gets a map: getMapAsync answers, on the
 * main looper, with a real GoogleMap (the served class) running on this engine.
 *
 * The camera keeps a target; every camera move tells the move-started listener and then, on the
 * main looper, the camera-idle listener, as a map does when it comes to rest. The projection puts
 * the camera target under every screen point (the screens' pins sit at the centre). Markers are
 * kept. moveTo and tapMarker are the user's pan and tap; a test reaches them through
 * Shadow.extract(the screen's map fragment).
 */
package stubs.map;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
public class StandInMap {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public LatLng target;
    private GoogleMap map;
    private zzn idleListener;
    private zzt moveStartedListener;
    private zzar markerClickListener;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = newMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The user pans the map to this point. */
    public void moveTo(LatLng point) {
        target = point;
        try {
            if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (idleListener != null) idleListener.onCameraIdle();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The user taps the marker at this index. */
    public boolean tapMarker(int index) throws Exception {
        return markerClickListener.zza(marker(index));
    }

    /** Camera updates and marker icons are kept as the arguments they were made from. */
    private GoogleMap newMap() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, m, args) -> ObjectWrapper.wrap(args)));
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zze.class,
                (p, m, args) -> ObjectWrapper.wrap(args)));
        return new GoogleMap(proxy(IGoogleMapDelegate.class, (p, m, args) -> {
            switch (m.getName()) {
                case "moveCamera":
                case "animateCamera":
                    Object[] update = (Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    // App camera moves report REASON_GESTURE here and land at once; on the real
                    // map moveCamera and animateCamera report REASON_DEVELOPER_ANIMATION, and an
                    // animation ends later.
                    moveTo(update[0] instanceof LatLng ? (LatLng) update[0] : target);
                    return null;
                case "getProjection":
                    return proxy(IProjectionDelegate.class, (p2, m2, a2) -> target);
                case "addMarker":
                    markers.add((MarkerOptions) args[0]);
                    return marker(markers.size() - 1);
                case "clear":
                    markers.clear();
                    return null;
                case "setOnCameraIdleListener":
                    idleListener = (zzn) args[0];
                    return null;
                case "setOnCameraMoveStartedListener":
                    moveStartedListener = (zzt) args[0];
                    return null;
                case "setOnMarkerClickListener":
                    markerClickListener = (zzar) args[0];
                    return null;
            }
            // Other map calls do nothing here and give false, 0 or null; the real map, for one,
            // never returns a null getCameraPosition.
            return m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null;
        }));
    }

    /** A marker is known by its index. */
    private com.google.android.gms.internal.maps.zzt marker(int index) {
        return proxy(com.google.android.gms.internal.maps.zzt.class, (p, m, args) ->
                m.getName().equals("getId") ? "m" + index : null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
