/*
 * Stand-in for the EasyPermissions library's AfterPermissionGranted: marks a no-argument method
 * of an Activity or Fragment that EasyPermissions runs once every permission asked for under
 * this request code has been granted.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
