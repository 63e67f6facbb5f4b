package suggest.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.e2_2;
import androidx.lifecycle.f1_2;

import app.db.tasks.AnalyticsLogger;
import app.ui.ads.StateMapper;
import kotlin.collections.EmptyList;

/**
 * ViewModel holding the query input and two live values derived from it.
 */
public final class SuggestViewModel extends e2_2 {

    /**
     * Starts as an empty list, so observers get a value before any query arrives.
     */
    @NonNull
	public final f1_2 queryInput = new f1_2(EmptyList.INSTANCE);

	/**
	 * Derived from the query input.
	 */
    @NonNull
	public final e1_2 suggestionsSource = AnalyticsLogger.transform(
		this.queryInput, new StateMapper(4));

	/**
	 * Derived from the suggestions source.
	 */
    @NonNull
    public final e1_2 resultsSource = AnalyticsLogger.transform(
		this.suggestionsSource, new StateMapper(5));
}
