/*
 * Base ViewModel that gives each subclass its own Cosine similarity helper and a SharedPreferences
 * handle. The handle is opened in private mode under one fixed file name, so every subclass reads
 * and writes the same store.
 */
package dev.zentatec.dnsnet.ui.app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.aallam.similarity.Cosine;

public abstract class PersistableViewModel extends ViewModel {

    public final Cosine cosineSimilarity = new Cosine();

    public final SharedPreferences preferences;

    public PersistableViewModel(Context context) {
        preferences = context.getSharedPreferences("PersistableViewModelPreferences", Context.MODE_PRIVATE);
    }
}
