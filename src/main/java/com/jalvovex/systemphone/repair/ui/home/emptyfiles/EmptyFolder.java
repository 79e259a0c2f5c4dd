/*
 * Screen that finds and lists empty directories, with a toolbar, a status line, scan and delete
 * buttons and a list. onCreate builds the entries list and passes that same list to the adapter,
 * so directories added by collectEmptyDirectories become rows once the adapter is told the data
 * changed. The toolbar, scan and delete buttons each get a listener object that holds this
 * activity.
 */
package com.jalvovex.systemphone.repair.ui.home.emptyfiles;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import filelist.FileEntry;
import app.booster.ActionClickListener;
import app.ui.click.DialogClickListener;
import app.ui.click.MultiActionClickListener;
import transitions.TransitionHelper;

public class EmptyFolder extends AppCompatActivity {

    public ArrayList<FileEntry> entries;
    public EmptyFolderAdapter adapter;
    public HashSet selectedPaths;
    public TextView statusText;
    public Button scanButton;
    public Button deleteButton;
    public RecyclerView recyclerView;
    /**
     * Absolute path of the primary external storage directory, read once when the class is
     * initialized.
     */
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    @Override
    public final void onBackPressed() {
        // Ends the screen directly rather than using the default back handling, then applies the
        // exit transition.
        finish();
        TransitionHelper.animateExit(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_folder);
        selectedPaths = new HashSet<>();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the title and up-navigation are set only when an
        // action bar exists.
        if (actionBar != null) {
            toolbar.setTitle(getString(R.string.txt_empty_folders));
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 1));

        statusText = findViewById(R.id.status);
        scanButton = findViewById(R.id.scanButton);
        deleteButton = findViewById(R.id.deleteButton);
        recyclerView = findViewById(R.id.recyclerView);

        // The delete button and the list start hidden, leaving only the scan button and status
        // text visible.
        deleteButton.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        entries = new ArrayList<>();
        // The adapter keeps this same list object, so entries added later are what it shows.
        adapter = new EmptyFolderAdapter(entries, new EmptyFolderListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        scanButton.setOnClickListener(new MultiActionClickListener(3, this));
        deleteButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    // Recursively adds every empty directory below dir to entries.
    public final void collectEmptyDirectories(File dir) {
        if (!dir.exists()) return;

        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, so such paths are
        // skipped.
        if (files == null) return;

        // Only a directory with no children counts as empty; for a/b with b empty, a has one
        // child, so only b is added.
        if (files.length == 0) {
            entries.add(new FileEntry(dir.getAbsolutePath()));
            return;
        }

        for (File file : files) {
            // Regular files are ignored; recursion goes only into subdirectories.
            if (file.isDirectory()) {
                collectEmptyDirectories(file);
            }
        }
    }
}
