/*
 * Robolectric tests that find the app's setup activities through the manifest by intent action,
 * launch them, and check the results they set. The compliance test depends on call order: it
 * launches once with no profile owner, then sets this app's admin as owner and launches again, so
 * both outcomes are checked.
 */
package com.meldevia.mobile;

import static android.app.admin.DevicePolicyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Context context = RuntimeEnvironment.getApplication();

  // Starts what the manifest resolves for the action, as the setup flow does.
  ShadowActivity start(String action) throws Exception {
    Intent intent = new Intent(action).setPackage(context.getPackageName());
    // If the manifest declares no matching activity, resolveActivity gives null and the test fails
    // here.
    String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
    // create() runs only onCreate, so any result the activity sets there can be read from the
    // returned shadow.
    return shadowOf(Robolectric.buildActivity(type, intent).create().get());
  }

  @Test
  public void provisioningModeAnswersManagedProfile() throws Exception {
    ShadowActivity activity = start(ACTION_GET_PROVISIONING_MODE);
    assertEquals(Activity.RESULT_OK, activity.getResultCode());
    // The -1 default makes a missing extra fail the comparison.
    assertEquals(PROVISIONING_MODE_MANAGED_PROFILE,
        activity.getResultIntent().getIntExtra(EXTRA_PROVISIONING_MODE, -1));
  }

  @Test
  public void policyComplianceSetsUpOnlyAsProfileOwner() throws Exception {
    DevicePolicyManager dpm = context.getSystemService(DevicePolicyManager.class);
    assertEquals(Activity.RESULT_OK, start(ACTION_ADMIN_POLICY_COMPLIANCE).getResultCode());
    // Without a profile owner, compliance still answers OK but enables no system app.
    assertFalse(shadowOf(dpm).wasSystemAppEnabled("com.android.vending"));
    shadowOf(dpm).setProfileOwner(AdminReceiver.admin(context));
    start(ACTION_ADMIN_POLICY_COMPLIANCE);
    assertTrue(shadowOf(dpm).wasSystemAppEnabled("com.android.vending"));
  }
}
