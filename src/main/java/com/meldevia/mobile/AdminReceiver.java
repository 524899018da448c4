/*
 * Configures a newly provisioned managed profile when this app owns it: names the profile, enables
 * the Play Store, installs the already present Roblox package on Android 9 and later, then enables
 * the profile. Each step catches its own exception, so a failing step does not stop the later
 * ones.
 */
package com.meldevia.mobile;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AdminReceiver extends DeviceAdminReceiver {
  static final String ROBLOX = "com.roblox.client";

  static ComponentName admin(Context c) {
    return new ComponentName(c, AdminReceiver.class);
  }

  static void setUp(Context c) {
    DevicePolicyManager dpm =
        (DevicePolicyManager) c.getSystemService(Context.DEVICE_POLICY_SERVICE);
    // Stops unless this package is the profile owner, which the policy calls below require.
    if (dpm == null || !dpm.isProfileOwnerApp(c.getPackageName())) return;
    ComponentName admin = admin(c);
    try {
      dpm.setProfileName(admin, "Roblox Account Manager");
    } catch (Exception ignored) {
    }
    // enable the Play Store inside the profile
    try {
      dpm.enableSystemApp(admin, "com.android.vending");
    } catch (Exception ignored) {
    }
    // copy the already installed Roblox into the profile (API 28+)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      try {
        dpm.installExistingPackage(admin, ROBLOX);
      } catch (Exception ignored) {
      }
    }
    try {
      dpm.setProfileEnabled(admin);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onProfileProvisioningComplete(Context c, Intent intent) {
    setUp(c);
  }
}
