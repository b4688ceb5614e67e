/*
 * Shows a full-screen layout with no title bar, waits about 1.2 seconds on a background thread,
 * then starts MainActivity and finishes itself so the back button does not return here.
 */
package telvevo.mizoramlivetv.mizoramlivenews;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {
    Context context;

    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        context = this;
        new MainLauncher().execute();

    }

    /**
     * doInBackground sleeps off the UI thread, and onPostExecute then runs on the UI thread, where
     * starting an activity is allowed.
     */
    private class MainLauncher extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            doSomeTasks();
            return true;
        }

        /**
         * The method brings the main home screen
         */


        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        protected final void onPostExecute(final Boolean success) {
            Intent i = new Intent(Splash.this, MainActivity.class);
            startActivity(i);
            finish();
        }

        private void doSomeTasks() {

            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                // An interrupt only cuts the wait short; the task still returns true and
                // navigation goes ahead.
                e.printStackTrace();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();

        // Detaches the background drawable from the splash root view so the destroyed layout no
        // longer holds it.
        View rootView = findViewById(R.id.splash_root_view);
        if (rootView != null) {
            rootView.setBackgroundDrawable(null);
        }

    }
}
