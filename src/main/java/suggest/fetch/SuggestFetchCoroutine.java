/*
 * Suspend lambda that runs a suggestion fetch inside a given coroutine scope. create copies the
 * query and config into a new instance bound to that scope. invokeSuspend then does all the work
 * in one pass and never suspends. It opens a stream via b_2.a for field g plus the encoded query,
 * parses it with config.c and passes the list to i on the f1_2 held in config.h. Any exception
 * passes an empty list instead, and the stream is closed in finally.
 */
package suggest.fetch;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.f1_2;

import com.bumptech.glide.MiscUtilsKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.EmptyList;

/**
 * Coroutine that loads the suggestions for the current query
 * and publishes them to the config's live data.
 */
public final class SuggestFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Stays null on an instance built directly by the constructor. Only create sets it, to the
     * scope it receives.
     */
    public Object coroutineScope;

	public final String query;

	@NonNull
    public final android.support.v4.media.b_2 config;

    public SuggestFetchCoroutine(String query, @NonNull android.support.v4.media.b_2 config, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.config = config;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        final SuggestFetchCoroutine newInstance
				= new SuggestFetchCoroutine(this.query, this.config, completion);

		// Each run gets its own instance that holds the scope, while query and config are shared
		// with this one.
		newInstance.coroutineScope = value;

		return newInstance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance is made for each call and run at once. Unit is returned without
        // checking for a suspended marker, because invokeSuspend here never suspends.
        final SuggestFetchCoroutine create = (SuggestFetchCoroutine) create(
				(CoroutineScope) p1, (Continuation) p2);

        final Unit unit = Unit.INSTANCE;

        create.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull final Object result) {

        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);

        final CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;

        final String query = this.query;

		final EmptyList emptyList = EmptyList.INSTANCE;

        InputStream inputStream = null;

        // For an empty query the empty list is passed first, and execution then continues into the
        // fetch below.
        if (query.length() == 0) {
			((f1_2) config.h).i(emptyList);
		}

        try {
            try {
				// Each of the three activity checks stops further work once the scope is no longer
				// active, so a cancelled search neither parses nor passes on a result.
				if (MiscUtilsKt.isScopeActive(coroutineScope)) {
					// The query text is percent-encoded and appended to the base string.
					inputStream = android.support.v4.media.b_2.a(
							config, (String) config.g + Uri.encode(query));

					// A null stream skips parsing, so nothing further is passed to h for this run.
					if (inputStream != null && MiscUtilsKt.isScopeActive(coroutineScope)) {

						final ArrayList parseResult = config.c(inputStream);

						if (MiscUtilsKt.isScopeActive(coroutineScope)) ((f1_2) config.h).i(parseResult);
					}
				}
			} catch (Exception e) {
				((f1_2) config.h).i(emptyList);
            }
        } finally {
			// Because closing happens in finally, it runs after success, after a caught exception,
			// and after any throwable the catch does not handle.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					// A failure to close is rethrown unchecked, so it escapes invokeSuspend even
					// though fetch errors above are swallowed.
					throw sneakyThrow(e);
				}
			}
		} return Unit.INSTANCE;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original exception is thrown unchanged. The declared
		// return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
