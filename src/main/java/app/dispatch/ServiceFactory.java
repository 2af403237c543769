/*
 * Collects several callback roles behind one mode field: Bundle parsing, Function mapping, a Long
 * passed to xe.b, a Cursor row check, component creation from a container, and reading a
 * registrar's components. The same mode drives both apply() and create(), so an instance's mode
 * fixes its branch in each.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.fe;
import com.applovin.impl.o2_2;
import com.applovin.impl.qh;
import com.applovin.impl.tl;
import com.applovin.impl.ve;
import com.applovin.impl.xe;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RegistrarProcessor;

import core.CoreApp;

import encoding.Encoding;

import heartbeat.HeartBeatConsumer;
import heartbeat.HeartBeatService;

import java.util.List;

import persistence.SqliteStore;

import platform.UserAgentPublisher;

public final class ServiceFactory implements Function, o2_2.a_2,
        ve.a_2, SqliteStore.QueryFunction, RegistrarProcessor, ComponentFactory {
    public final int mode;

    public ServiceFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return qh.f_2.b(bundle);
    }

    @Override
    public Object apply(Object obj) {
        // Mode 0 maps a tl via fe.y and mode 2 via b_2.T. Every other mode, 1 included, treats the
        // argument as a Cursor and returns Boolean true when it has at least one row.
        switch (mode) {
            case 0:
                return fe.y((tl) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b_2.T((tl) obj);
            default:
                Cursor cursor = (Cursor) obj;
                Encoding databaseHelper = SqliteStore.encoding;
                return cursor.getCount() > 0;
        }
    }

    @Override
    public Object a(Object l) {
        // The argument must be a Long; any other type throws ClassCastException before xe.b is
        // reached.
        return xe.b((Long) l);
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (mode) {
            case 0:
                // Mode 0 builds a HeartBeatService from the container's Context, the CoreApp key,
                // the set of HeartBeatConsumer components and a provider of UserAgentPublisher;
                // other modes defer to FirebaseMessagingRegistrar.a.
                return new HeartBeatService(container.get(Context.class), container.get(CoreApp.class).getKey(), container.setOf(HeartBeatConsumer.class), container.getProvider(UserAgentPublisher.class));
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }

    @Override
    public List process(ComponentRegistrar component) {
        return component.getComponents();
    }
}
