/**
 * Stand-in for the Meiqia chat SDK's message form (not served by any registry): H5IntentBuilder
 * names it for a service whose settings ask for a message form, which the stand-in's never do.
 */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;

public class MQInquiryFormActivity extends Activity {
}
