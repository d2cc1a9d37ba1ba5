// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served by the registries): the screen that
// lists the open-source libraries the app ships and their licences.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {
    /** The libraries the app is built with, each with its licence. */
    static final String[] LICENSES = {
        "AndroidX (Jetpack, Compose) - Apache License 2.0",
        "Kotlin, kotlinx.coroutines, kotlinx.serialization - Apache License 2.0",
        "Material Components for Android - Apache License 2.0",
        "Koin - Apache License 2.0",
        "Retrofit, OkHttp - Apache License 2.0",
        "Ktor - Apache License 2.0",
        "Lottie - Apache License 2.0",
        "Coil, Glide - Apache License 2.0",
        "AppAuth - Apache License 2.0",
        "Accompanist - Apache License 2.0",
        "Nordic DFU Library - BSD 3-Clause License",
        "ZXing - Apache License 2.0",
        "libphonenumber - Apache License 2.0",
        "Material CalendarView - MIT License",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LICENSES));
        setContentView(list);
    }
}
