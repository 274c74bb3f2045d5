/*
 * A coroutine body with two behaviors chosen by $kind. Kind 0 merges stored entries from a
 * PreferencesAccess into an existing Preferences. It collects the key names already present, reads
 * every stored entry, keeps only the keys in access.keys when that set is not null, and adds the
 * entries whose names are new to a mutable copy. It then returns a new Preferences built with
 * true. Kind 1 deactivates a SyncSession and then runs an optional Task2. invoke builds a fresh
 * instance for each call and runs invokeSuspend on it directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesSyncCoroutine extends SuspendLambda implements ActionFunction {
    public final byte $kind;
    public Object first;
    public Object second;

    public PreferencesSyncCoroutine(SyncSession session, Task2 task, Continuation continuation) {
        // Arity 3 matches invoke's three arguments. first and second hold the session and the
        // follow-up task that invokeSuspend reads.
        super(3, continuation);
        this.$kind = (byte) 1;
        this.first = session;
        this.second = task;
    }

    public PreferencesSyncCoroutine(int i, Continuation continuation) {
        super(i, continuation);
        this.$kind = (byte) 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$kind) {
            case 0:
                // The two arguments go into the new instance's fields, where invokeSuspend reads
                // them back as access and preferences.
                PreferencesSyncCoroutine prefsCoroutine = new PreferencesSyncCoroutine(3, (Continuation) obj3);
                prefsCoroutine.first = (PreferencesAccess) obj;
                prefsCoroutine.second = (Preferences) obj2;
                return prefsCoroutine.invokeSuspend(unit);
            default:
                ((Number) obj2).floatValue();
                // The new instance's result is not passed back, so this kind always answers Unit.
                new PreferencesSyncCoroutine((SyncSession) this.first, (Task2) this.second, (Continuation) obj3).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.$kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Preconditions.throwOnFailure(obj);
                PreferencesAccess access = (PreferencesAccess) this.first;
                Preferences preferences = (Preferences) this.second;
                Iterable iterable = (Iterable) preferences.asMap().keySet();
                int size = Collections2.sizeOrDefault(iterable, 10);
                ArrayList representative = new ArrayList(size);
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    representative.add(((PreferenceKey) iterator.next()).name);
                }
                Map<String, ?> all = access.prefs.getAll();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    String key = entry.getKey();
                    Set set = access.keys;
                    // A null key set means no filter, so every stored entry is taken.
                    if (set == null || set.contains(key)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtils.mapCapacity(linkedHashMap.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    // Set values go through CollectionUtil.toSet, and all other values are kept as
                    // they are.
                    linkedHashMap2.put(entry2.getKey(), entry2.getValue() instanceof Set ? CollectionUtil.toSet((Iterable) entry2.getValue()) : entry2.getValue());
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    // Existing keys win, and stored entries only add names the current map lacks.
                    // For example, existing {a} and stored {a, b} add only b.
                    if (!representative.contains((String) entry3.getKey())) {
                        linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                    }
                }
                Iterator it = linkedHashMap3.entrySet().iterator();
                Preferences preferencesK = new Preferences(new LinkedHashMap(preferences.asMap()), false);
                while (it.hasNext()) {
                    Map.Entry entry4 = (Map.Entry) it.next();
                    String str = (String) entry4.getKey();
                    Object value = entry4.getValue();
                    // Only Boolean, Float, Integer, Long, String and Set values are carried over.
                    // Entries of any other type are skipped.
                    if (value instanceof Boolean) {
                        preferencesK.set(new PreferenceKey(str), value);
                    } else if (value instanceof Float) {
                        preferencesK.set(new PreferenceKey(str), value);
                    } else if (value instanceof Integer) {
                        preferencesK.set(new PreferenceKey(str), value);
                    } else if (value instanceof Long) {
                        preferencesK.set(new PreferenceKey(str), value);
                    } else if (value instanceof String) {
                        preferencesK.set(new PreferenceKey(str), value);
                    } else if (value instanceof Set) {
                        preferencesK.set(new PreferenceKey(str), (Set) value);
                    }
                }
                return new Preferences(new LinkedHashMap(preferencesK.asMap()), true);
            default:
                Preconditions.throwOnFailure(obj);
                ((SyncSession) this.first).setActive(false);
                Task2 task = (Task2) this.second;
                if (task != null) {
                    task.run();
                }
                break;
        }
        return unit;
    }
}
