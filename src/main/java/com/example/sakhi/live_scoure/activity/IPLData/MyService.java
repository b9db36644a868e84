/*
 * Runs a started and bindable service that polls a notification endpoint on one shared Timer.
 * onCreate opens the "liveScores" preferences and schedules two tasks. AdTimerTask runs every
 * three minutes and posts work to the service's handler, which calls jsonTest to POST the request
 * and parse the reply. A cache task runs every minute and hooks a cache-clearing listener onto the
 * same Volley queue. NotificationResponseListener splits each reply on '*' and saves a "news"
 * value. When the third part says "stop", it cancels the timer and stops the service, as onDestroy
 * also does.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyService extends Service {

    /**
     * Created lazily by the first jsonTest call, then shared by later polls and by the listeners
     * clearCache adds.
     */
    RequestQueue queue;
    int startids;
    int flagsid;
    private boolean intenetAccess = false;

    private static final String TAG = "RealService";
    private boolean isRunning = false;
    /**
     * Opened in onCreate before myads schedules any poll, so it is set before any reply reaches
     * the response listener.
     */
    SharedPreferences myprefs;
     /**
      * One Timer thread runs both tasks. Once it is cancelled it accepts no new schedules, so a
      * recreated service relies on its own new instance of this field.
      */
     Timer timer = new Timer();

    private BroadcastReceiver mReceiver = null;

    public MyService() {
    }

    /**
     * Returned from onBind so a bound client in the same process can call getService and reach
     * this instance directly.
     */
    public class MyBinder extends Binder {
        MyService getService() {
            return MyService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Service onCreate");
        myprefs=getSharedPreferences("liveScores", MODE_PRIVATE);
        // myads starts polling with no delay, about 10 s before the cache task's first run.
        myads();

        clearCache();

    }



    private void clearCache() {
        // Made on the thread running onCreate. The timer task posts to it so that queue is touched
        // on that thread, not on the Timer thread.
        final Handler handler = new Handler();

        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new CacheClearRunnable());
            }

            class CacheClearRunnable implements Runnable {
                @Override
                public void run() {
                    Log.i("clearche", "run: ");

                    queue.addRequestFinishedListener(new CacheClearListener());
                }

                class CacheClearListener implements RequestQueue.RequestFinishedListener {
                    @Override
                    public void onRequestFinished(Request request) {
                        queue.getCache().clear();
                    }
                }
            }
        };
        // First run 10 s after creation, then every 60,000 ms (1000*30*2), one minute, on the
        // service's timer, so a stop or destroy cancels it with the polling. Each run adds another
        // finished-request listener to queue, so listeners pile up, one per minute.
        timer.schedule(doAsynchronousTask, 10000,(1000*30)*(2));
    }

    private void myads() {
        // Period is 3 × 60,000 = 180,000 ms, three minutes, with the first run at once.
        timer.schedule(new AdTimerTask(), 0, 3*((1000*30)*(2)));
    }


    /**
     * True only when an active network exists and reports itself connected; a null active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    @Override
    public IBinder onBind(Intent intent) {


        // mBinder is set when the instance is built, so every bind returns the same MyBinder.
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        Log.i(TAG, "Service onRebind");
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "Service onUnBind");
        // Returning true makes the system call onRebind rather than onBind when clients bind again
        // after all have unbound.
        return true;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "Service onDestroy");
        // Stops both scheduled tasks before the service goes away.
        timer.cancel();
        super.onDestroy();
    }

    //Binder.

    private IBinder mBinder = new MyBinder();

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        flagsid = flags;
        startids = startId;



        // START_STICKY asks the system to recreate the service after it is killed, which schedules
        // both timer tasks again from onCreate.
        return Service.START_STICKY;


    }

    /**
     * Both timeout and retry count are 50,000; retry() gives the error back, so a failed request
     * is not sent again until the next poll.
     */
    class LongRetryPolicy implements RetryPolicy {

        @Override
        public int getCurrentTimeout() {
            return 1000 * 50;
        }

        @Override
        public int getCurrentRetryCount() {
            return 1000 * 50;
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            throw error;
        }

    }

    public void jsonTest() {

        Log.i("retry", "response");

        // The queue is built on the first poll only and reused after that.
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }

        // Each poll POSTs the single form field name=name.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://scores.example/ipl2018/Rnotification.php", new NotificationResponseListener(), new NotificationErrorListener())
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                params.put("name", "name");
                return params;
            }

        };
        stringRequest.setRetryPolicy(new LongRetryPolicy());
        queue.add(stringRequest);
    }

    class NotificationResponseListener implements Response.Listener<String> {

        @Override
        public void onResponse(String response) {
            Log.i("retrys inside", "outside" + response);

            // A usable reply has four or more '*'-separated parts; shorter replies are dropped.
            // For "a*b c*d*e", out is ["a", "b c", "d", "e"].
            String[] out = response.split("\\*");
            if (out.length < 4) {
                return;
            }
            Log.i(TAG, "\n onResponse: param 2" + out[2]);


            // Non-empty lines of the fourth part are counted, and the int stored under each line's
            // index is only logged, and only when it differs from the default 100.
            String[] lines = out[3].split("\\n");
            int count = 0;

            for (String data : lines) {
                if (!data.equals("")) {
                    if (myprefs.getInt(String.valueOf(count), 100) != 100) {
                        Log.i("retrys inside", "insid" + (myprefs.getInt(String.valueOf(count), 100)));
                    }


                    count++;
                }


            }

            // The first space-separated word of the second part is saved as "news" only when it
            // differs from the stored value; for the example above that is "b".
            String[] seperate = out[1].split(" ");

            if (seperate.length > 0 && !(myprefs.getString("news", "hello").equals(seperate[0].trim()))) {
                SharedPreferences.Editor edit = myprefs.edit();
                edit.putString("news", seperate[0].trim());
                edit.apply();
            }

            seperate = out[0].split("\\t");
            if (seperate.length > 0) {
                myprefs.getString("dreamsnoti", "hello").equals(seperate[0].trim());
            }

            seperate = out[2].split("\\t");

            // The server asks the service to stop polling
            if (out[2].contains("stop")) {
                Log.i(TAG,"\n stopped");
                // Cancelling first means no poll or cache task runs while stopSelf shuts the
                // service down. Volley delivers responses on the main thread, so the toast can be
                // shown here.
                timer.cancel();
                Toast.makeText(MyService.this, "Notification Stopped", Toast.LENGTH_SHORT).show();
                stopSelf();
            }

            if (seperate.length > 0) {
                myprefs.getString("noti", "hello").equals(seperate[0].trim());
            }
        }
        }


    public void SendRequest() {
        // Each call builds a new queue in reQueue, separate from queue, and sends a GET whose
        // response and error listeners do nothing.
        reQueue = Volley.newRequestQueue(this);
        try {
            reQueue.add(new StringRequest(Request.Method.GET,
                    "http://scores.example/ipl2018/dreams.php",
                    new DreamsResponseListener(),
                    new DreamsErrorListener()));
        } catch (Exception e) {
        }

    }

    class DreamsResponseListener implements Response.Listener<String> {

        @Override
        public void onResponse(String response) {
            }

        }

        class DreamsErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
        }
    }

        class NotificationErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
        }
    }

    /**
     * Runs on the Timer thread, so it only posts JsonTestRunnable and leaves the network call to
     * the handler's thread.
     */
    class AdTimerTask extends TimerTask {
        @Override
        public void run() {
            handler.post(new JsonTestRunnable());
        }

        class JsonTestRunnable implements Runnable {
            public void run() {
                Log.i(TAG, "run: ");

                jsonTest();
            }
        }

    }

    private RequestQueue reQueue;
    /**
     * Built with the service object, so it exists before onCreate schedules the polling task that
     * posts to it.
     */
    final Handler handler = new Handler();
}
