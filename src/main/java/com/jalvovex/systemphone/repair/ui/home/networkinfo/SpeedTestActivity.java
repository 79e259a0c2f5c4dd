/*
 * Measures network speed against Firebase Storage. onCreate resolves storageRef from the default
 * or configured bucket, restores saved test history from shared preferences, and wires the buttons
 * and toolbar. runDownloadTest builds a task on speedtest/testfile.bin with the download
 * listeners, and runUploadTest writes 64 KiB of random bytes under a timestamped name. Each reads
 * the clock just before starting its task, passes that start time to its success listener, and
 * returns at once unless testRunning is true. onDestroy clears that flag, drops pending handler
 * callbacks and calls clearTestFiles, which lists the speedtest folder and passes the result to
 * its listeners.
 */
package com.jalvovex.systemphone.repair.ui.home.networkinfo;

import app.obvinia.TaskRunnable;

import app.booster.SpeedTestResultsClickListener;

import app.billing.AdConfig;

import app.booster.AdLoadCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.M00;
import com.google.firebase.storage.k_2;
import com.google.firebase.storage.t_2;
import com.google.firebase.storage.w_2;
import com.google.gson.v_2;

import app.booster.EmptyInitializationListener;
import app.speedtest.ClearFilesFailureListener;
import app.speedtest.ClearFilesSuccessListener;
import app.speedtest.DownloadFailureListener;
import app.speedtest.DownloadSuccessListener;
import app.speedtest.HistoryTypeProvider;
import app.speedtest.SpeedTestRecord;
import app.speedtest.StartTestClickListener;
import app.speedtest.TaskFailureListener;
import app.speedtest.TaskSuccessListener;
import app.speedtest.ToolbarBackClickListener;
import app.speedtest.UploadFailureListener;
import app.speedtest.UploadSuccessListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import t5.B_2;
import t5.j_2;

public class SpeedTestActivity extends AppCompatActivity {
    public final Handler cleanupHandler;
    public Button startButton;
    public TextView statusTextView;
    public k_2 storageRef;
    /**
     * Both handlers are created on the thread that constructs the activity and use its looper;
     * onDestroy removes every pending callback and message from each.
     */
    public final Handler testHandler;
    /**
     * Gate for runDownloadTest and runUploadTest, which return at once while it is false; it
     * starts false and onDestroy sets it back to false.
     */
    public boolean testRunning;
    public Button backButton;
    public TextView resultTextView;
    public LottieAnimationView animationView;
    public List<SpeedTestRecord> historyList;
    public final ArrayList latencySamples;
    public final ArrayList downloadSamples;

    public static final int ZERO_VALUE = 0;

    public final ArrayList uploadSamples;


    public SpeedTestActivity() {
        this.testHandler = new Handler();
        this.downloadSamples = new ArrayList();
        this.uploadSamples = new ArrayList();
        this.testRunning = false;
        this.latencySamples = new ArrayList();
        this.cleanupHandler = new Handler();
        this.historyList = new ArrayList();
    }

    // Averages the samples after dropping the largest and smallest tenth (at least one of each).
    public static double trimmedMean(List samples) {
        if (samples.isEmpty()) {
            return 0.0d;
        }
        // The trim count is a tenth of the size, rounded down, but never below one. For example,
        // 25 samples give max(1, 2) = 2, so the two largest and two smallest are dropped and 21
        // are averaged.
        int trimSize = Math.max(1, samples.size() / 10);
        ArrayList trimmed = new ArrayList(samples);
        // sort(null) uses natural order, so elements must be mutually comparable and non-null;
        // sorting a copy leaves the caller's list in its original order.
        trimmed.sort(null);
        // Each pass removes the current largest, then the current smallest, and the emptiness
        // checks stop it on short lists. One or two samples are removed entirely, so the method
        // returns 0.0 for them.
        for (int i = 0; i < trimSize && !trimmed.isEmpty(); i++) {
            trimmed.remove(trimmed.size() - 1);
            if (trimmed.isEmpty()) {
                break;
            }
            trimmed.remove(0);
        }
        double sum = 0.0d;
        // Every element is unboxed as Double; any other element type fails here with
        // ClassCastException.
        for (Double d : (ArrayList<Double>) trimmed) {
            sum += d;
        }
        return !trimmed.isEmpty() ? sum / trimmed.size() : 0.0d;
    }

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Runs a TaskRunnable built with ref, a completion source and an extra object from ref's
     * storage on C6.r_2.D. The outcome arrives through TaskSuccessListener, which also gets
     * fullPath and ref, or through TaskFailureListener.
     */
    public final void fetchMetadata(k_2 ref, String fullPath) {
        j_2 tcs = new j_2();
        TaskRunnable taskRunnable = new TaskRunnable(3);
        taskRunnable.target = ref;
        taskRunnable.data = tcs;
        com.google.firebase.storage.c_2 storage = ref.C;
        j6.d_2 app = storage.a;
        app.a();
        taskRunnable.extra = new F7.c_2(app.a, storage.b != null ? storage.b.get() : null, storage.c != null ? storage.c.get() : null);
        C6.r_2.D.execute(taskRunnable);
        B_2 task = tcs.a;
        task.g(t5.k_2.a, new TaskSuccessListener(this, fullPath, ref, 0));
        task.f(new TaskFailureListener(this, ref, fullPath));
    }

    public final void runDownloadTest() {
        if (!this.testRunning) {
            return;
        }
        k_2 fileRef = this.storageRef.a("speedtest/testfile.bin");
        // The start time is read before the task is built and started and goes to
        // DownloadSuccessListener, so any interval measured from it includes that setup.
        long currentTimeMillis = System.currentTimeMillis();
        t_2 downloadTask = new t_2();
        downloadTask.m = null;
        downloadTask.n = ZERO_VALUE;
        downloadTask.o = -1L;
        downloadTask.k = fileRef;
        com.google.firebase.storage.c_2 storage2 = fileRef.C;
        j6.d_2 app = storage2.a;
        app.a();
        downloadTask.l = new F7.c_2(app.a, storage2.b != null ? storage2.b.get() : null, storage2.c != null ? storage2.c.get() : null);
        if (downloadTask.z(2)) {
            downloadTask.A();
        }
        downloadTask.b.a(null, null, new DownloadSuccessListener(this, currentTimeMillis));
        downloadTask.c.a(null, null, new DownloadFailureListener(this));
    }

    /**
     * Works in two stages on C6.r_2.D: M00 is executed with speedtestRef and tcs, then a storage
     * j_2 built from speedtestRef, the empty resultList and resultPrefixes, and listTcs is
     * attached to tcs's task. The cleanup listeners sit on listTcs's task, and only listTask
     * receives listTcs, so they react to that second stage's outcome.
     */
    public final void clearTestFiles() {
        Log.d("SpeedTest", "Starting force cleanup of all files");
        k_2 speedtestRef = this.storageRef.a("speedtest");

        j_2 listTcs = new j_2();
        ArrayList<k_2> resultList = new ArrayList();
        ArrayList<k_2> resultPrefixes = new ArrayList();
        x6.o executor = C6.r_2.D;

        j_2 tcs = new j_2();
        M00 listRunnable = new M00(speedtestRef, null, tcs);
        C6.r_2.D.execute(listRunnable);

        B_2 task = tcs.a;

        com.google.firebase.storage.j_2 listTask = new com.google.firebase.storage.j_2(speedtestRef, resultList, resultPrefixes, executor, listTcs);
        task.j(executor, listTask);

        B_2 successTask = listTcs.a;
        successTask.g(t5.k_2.a, new ClearFilesSuccessListener(this));
        successTask.f(new ClearFilesFailureListener());
    }

    public final void runUploadTest() {
        if (!this.testRunning) {
            return;
        }
        // A fresh 65536-byte (64 KiB) buffer is filled before the clock is read, so generating the
        // data is not part of the timed span.
        byte[] bytes = new byte[65536];
        new Random().nextBytes(bytes);
        // The millisecond timestamp gives each upload its own name across runs; two uploads
        // started in the same millisecond would share a path.
        String path = "speedtest/upload_" + System.currentTimeMillis() + ".bin";
        k_2 uploadRef = this.storageRef.a(path);
        long currentTimeMillis = System.currentTimeMillis();
        w_2 uploadTask = new w_2(uploadRef, bytes);
        if (uploadTask.z(2)) {
            uploadTask.D();
        }
        uploadTask.b.a(null, null, new UploadSuccessListener(this, currentTimeMillis, bytes, uploadRef, path));
        uploadTask.c.a(null, null, new UploadFailureListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558435);
        MobileAds.a(this, new EmptyInitializationListener());

        j6.d_2 firebaseApp = j6.d_2.d();
        firebaseApp.a();
        j6.f_2 options = firebaseApp.c;
        String bucket = options.f;
        com.google.firebase.storage.c_2 storage;
        if (bucket == null) {
            storage = com.google.firebase.storage.c_2.a(firebaseApp, null);
        } else {
            try {
                firebaseApp.a();
                storage = com.google.firebase.storage.c_2.a(firebaseApp, F7.f_2.c("gs://" + options.f));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        this.storageRef = storage.b();

        AdConfig config = AdConfig.getInstance(this);
        // Ad setup runs only for users without a purchase; AdLoadCallback receives this activity
        // and the config.
        if (!config.isPurchased()) {
            MobileAds.a(this, new EmptyInitializationListener());

            j6.d_2.g(this);

            w7.d_2.b().a().c(this, new AdLoadCallback(this, config, 2));
        }

        this.resultTextView = findViewById(2131362117);
        this.statusTextView = findViewById(2131362832);
        this.startButton = findViewById(2131362626);
        this.animationView = findViewById(2131362416);

        this.backButton = findViewById(2131362195);
        this.backButton.setOnClickListener(new SpeedTestResultsClickListener(this, 1));
        findViewById(2131362380).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(SpeedTestActivity.this, NetworkInfoActivity.class));
            }
        });

        // History is read from speed_test_history in the private SpeedTestPrefs file. With no
        // saved entry, historyList keeps the empty list from the constructor.
        String json = getSharedPreferences("SpeedTestPrefs", Context.MODE_PRIVATE).getString("speed_test_history", null);
        if (json != null) {
            com.google.gson.i_2 gson = new com.google.gson.i_2();
            f6.d_2 typeProvider = new HistoryTypeProvider();
            P7.a_2 typeToken = new P7.a_2<>(typeProvider.B);
            StringReader stringReader = new StringReader(json);
            Q7.a_2 reader = new Q7.a_2(stringReader);
            // The default strictness is kept so the finally block can restore it after the lenient
            // parse.
            v_2 defaultStrictness = v_2.LEGACY_STRICT;
            reader.C_3 = defaultStrictness;
            reader.C_3 = v_2.LENIENT;
            Object parsedHistory = null;
            boolean isEmpty = true;
            try {
                // isEmpty becomes false only after reader.D0() returns. An EOFException thrown by
                // that first call is swallowed, while one thrown by the adapter's read is
                // rethrown.
                reader.D0();
                isEmpty = false;
                parsedHistory = gson.b(typeToken).a(reader);
            } catch (EOFException e) {
                // An empty document reads as null instead of failing.
                if (!isEmpty) {
                    throw new com.google.gson.t_2(e);
                }
            } catch (IllegalStateException e) {
                throw new com.google.gson.t_2(e);
            } catch (IOException e) {
                throw new com.google.gson.t_2(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.11.0): " + e.getMessage(), e);
            } finally {
                Objects.requireNonNull(defaultStrictness);
                reader.C_3 = defaultStrictness;
            }

            // Only a non-null result is checked for trailing data; anything after the parsed value
            // other than END_DOCUMENT makes onCreate throw.
            if (parsedHistory != null) {
                try {
                    if (reader.D0() != Q7.b_2.END_DOCUMENT) {
                        throw new com.google.gson.t_2("JSON document was not fully consumed.");
                    }
                } catch (Q7.d_2 e) {
                    throw new com.google.gson.t_2(e);
                } catch (IOException e) {
                    throw new com.google.gson.n_2(e);
                }
            }
            // An empty stored string leaves parsedHistory null, so historyList becomes null rather
            // than empty.
            this.historyList = (List) parsedHistory;
        }

        Toolbar toolbar = findViewById(2131362720);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbar.setTitle(getString(2131951989));
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));

        this.animationView.pauseAnimation();

        this.startButton.setOnClickListener(new StartTestClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing testRunning first means any later call to a run method returns at its first
        // check; the handler queues are then emptied so nothing scheduled on them runs afterwards.
        this.testRunning = false;
        this.testHandler.removeCallbacksAndMessages(null);
        this.cleanupHandler.removeCallbacksAndMessages(null);
        clearTestFiles();
    }
}
