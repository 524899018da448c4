/*
 * Answers the system's provisioning-mode request with the managed-profile mode, so provisioning
 * creates a work profile rather than managing the whole device.
 */
package com.meldevia.mobile;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.Bundle;

// Replies with a managed-profile provisioning mode.
public class ProvisioningModeActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent out = new Intent();
    out.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_MODE,
        DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE);
    setResult(RESULT_OK, out);
    finish();
  }
}
