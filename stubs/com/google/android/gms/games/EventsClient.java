// Stand-in for Play Games (not rebuilt here): event values live in memory; load() answers them
// through a real Task, and fails with no signed-in player.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class EventsClient {
    /**
     * Static, so every client shares these counts whatever its account, unlike Play Games, which
     * keeps them per player.
     */
    public static final Map<String, Long> values = new TreeMap<>();

    public final GoogleSignInAccount account;

    public EventsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public void increment(String eventId, int amount) {
        values.merge(eventId, (long) amount, Long::sum);
    }

    /**
     * forceReload is ignored.
     */
    public Task<AnnotatedData<EventBuffer>> load(boolean forceReload) {
        if (account == null) {
            return Tasks.forException(new IllegalStateException("No player is signed in"));
        }
        List<Event> events = new ArrayList<>();
        for (Map.Entry<String, Long> entry : values.entrySet()) {
            events.add(new Event(entry.getKey(), entry.getValue()));
        }
        return Tasks.forResult(new AnnotatedData<>(new EventBuffer(events)));
    }
}
