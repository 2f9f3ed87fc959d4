package com.alvavio.base.utils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Event bus by tag: each register gets its own subject, post delivers to every subject of the tag
 * on the posting thread, unregister drops the one returned by register.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final ConcurrentHashMap<String, List<Subject>> subjects = new ConcurrentHashMap<>();

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * clazz only fixes the event type of the returned Observable.
     */
    public synchronized <T> Observable<T> register(String tag, Class<T> clazz) {
        List<Subject> list = subjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            List<Subject> existing = subjects.putIfAbsent(tag, list);
            if (existing != null) {
                list = existing;
            }
        }
        Subject<T, T> subject = PublishSubject.create();
        list.add(subject);
        return subject;
    }

    public synchronized void unregister(String tag, Observable observable) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag, list);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void post(String tag, Object content) {
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            for (Subject subject : list) {
                subject.onNext(content);
            }
        }
    }
}
