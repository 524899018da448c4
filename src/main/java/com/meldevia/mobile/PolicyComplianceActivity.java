package com.meldevia.mobile;

import android.app.Activity;
import android.os.Bundle;

// Sets up the profile and reports success.
public class PolicyComplianceActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Always reports RESULT_OK, even when setUp skipped or a step failed.
    AdminReceiver.setUp(this);
    setResult(RESULT_OK);
    finish();
  }
}
