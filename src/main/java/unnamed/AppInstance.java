/*
 * A named app instance of the copied Firebase code (FirebaseApp's instances): the receiver
 * ReceiverUnregister initializes every one in INSTANCES under LOCK once the user unlocks the device.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AppInstance {
    public static final Object LOCK = new Object();
    public static final Map<String, AppInstance> INSTANCES = new LinkedHashMap<>();

    public abstract void initialize();
}
