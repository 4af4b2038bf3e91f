/*
 * Zero-argument factory whose result depends on kind. owner is cast to the type that kind needs,
 * and a wrong type throws ClassCastException on invoke, not at construction. Invoking it may build
 * a new object, start an image chooser from a WebViewActivity and return Unit, hand owner back as
 * a List, or copy a connection's peer certificates into a new list.
 */
package app.search;

import android.content.Intent;

import app.chips.util.QueueCleaner;

import com.sysaro.search.activity.SearchActivity;
import com.sysaro.web.WebViewActivity;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import search.adapter.SearchResultBinder;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.IidStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind picks what b yields: 0 a search binder, 1 a file chooser launch, 2 an IidStore, 3
 * owner as a List, any other the X509 certificates of a connection's handshake.
 */
public final class FactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public FactoryProvider(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result;
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                SearchResultBinder searchResultBinder = new SearchResultBinder((SearchActivity) owner);
                // Each invoke builds a new binder, so callers get a separate instance every time.
                searchResultBinder.clickListener = new QueueCleaner(1);
                return searchResultBinder;
            case 1:
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                intent.addCategory("android.intent.category.OPENABLE");
                WebViewActivity webViewActivity = (WebViewActivity) owner;
                webViewActivity.startActivityForResult(Intent.createChooser(intent, "Select File"), webViewActivity.REQUEST_SELECT_FILE);
                return Unit.INSTANCE;
            case 2:
                return new IidStore((FirebaseApp) owner);
            default:
                // Any kind other than 0, 1 or 2, including negatives, reaches this inner switch,
                // where only 3 is special.
                switch (kind) {
                    case 3:
                        result = (List) owner;
                        break;
                    default:
                        // Each certificate is cast to X509Certificate, so any other certificate
                        // type would throw ClassCastException.
                        Iterable iterable = (Iterable) ((okhttp3.internal.connection.RealConnection) owner).handshake().peerCertificates();
                        // collectionSizeOrDefault only presizes the list, using the collection's
                        // size or 10 when the iterable is not a Collection.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Certificate certificate : (Iterable<Certificate>) iterable) {
                            arrayList.add((X509Certificate) certificate);
                        }
                        result = arrayList;
                        break;
                }
                return result;
        }
    }
}
