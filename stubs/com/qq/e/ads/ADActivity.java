// Stand-in for the GDT ad SDK: initialises and answers every load with no fill (5004, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.qq.e.ads;

import android.app.Activity;

public class ADActivity extends Activity {
}
