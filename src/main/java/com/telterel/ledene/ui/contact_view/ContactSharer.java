/*
 * Turns a contact into a share-sheet Intent that carries a vCard file. shareContactIntent starts
 * from a VCardFileBuilder and tries to load the contact's default photo with Picasso, embedding it
 * as Base64 JPEG data. If loading fails or yields nothing, it falls back to a photo URI. It then
 * builds the file and wraps a send intent in a chooser. The Picasso target is held in a field
 * while the load runs.
 */
package com.telterel.ledene.ui.contact_view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.model.FcException;
import com.telterel.ledene.model.Option;
import com.telterel.ledene.model.contact.FCContact;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContactSharer {

    private static final Logger log = LoggerFactory.getLogger(ContactSharer.class);
    private final ContactLikeFormatter contactFormatter;
    private final Picasso picasso;
    // Strong reference to target, or Picasso will discard it
    private Target target;

    public ContactSharer(ContactLikeFormatter contactFormatter, Picasso picasso) {
        this.contactFormatter = contactFormatter;
        this.picasso = picasso;
    }

    public Observable<Intent> shareContactIntent(Context context, FCContact contact) {
        // orNull gives null when the contact has no default photo, and the later steps treat that
        // as no photo.
        String defaultPhoto = contact.getDefaultPhoto().orNull();
        return Observable.just(new VCardFileBuilder(context, contactFormatter, contact))
            .flatMap(builder -> tryLoadingImage(defaultPhoto, builder))
            .flatMap(builder -> wrapBuilderWithChooserIntent(context, builder));
    }

    private Observable<VCardFileBuilder> tryLoadingImage(final String defaultPhoto, final VCardFileBuilder builder) {

        return getImageLoadObservable(defaultPhoto).flatMap(imageIn -> {
            // A non-null stream becomes embedded photo data; a null one falls back to the URI.
            Option.of(imageIn).match(b64In -> {
                builder.setPhotoData(b64In);
                return Unit.INSTANCE;
            }, () -> {
                builder.setPhotoUri(defaultPhoto);
                return Unit.INSTANCE;
            });
            return Observable.just(builder);
        }).onErrorResumeNext(Observable.fromCallable(() -> {
            if (defaultPhoto != null) {
                builder.setPhotoUri(defaultPhoto);
            }
            return builder;
        }));
    }

    private Observable<ByteArrayOutputStream> getImageLoadObservable(final String defaultPhoto) {
        // A null path gives an error Observable at once, with no load started, and tryLoadingImage
        // turns that into the fallback.
        return Option.of(defaultPhoto).fold(photo ->
                Observable.create(new ObservableOnSubscribe<ByteArrayOutputStream>() {
                    @Override
                    public void subscribe(ObservableEmitter<ByteArrayOutputStream> e) throws Exception {
                        // Assigned before the load starts, so the field holds the target for as
                        // long as Picasso may call it; a later call replaces it.
                        target = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                ByteArrayOutputStream outstr = new ByteArrayOutputStream();
                                Base64OutputStream b64out = new Base64OutputStream(outstr, Base64.DEFAULT);
                                // Quality 100 is the highest JPEG setting. The bytes pass through
                                // the Base64 stream, so outstr ends up holding Base64 text, not
                                // raw JPEG.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b64out);
                                // Closing writes the encoder's final bytes and padding
                                try {
                                    b64out.close();
                                } catch (IOException ignored) {
                                }
                                e.onNext(outstr);
                                e.onComplete();
                            }
                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {
                                // The error is not surfaced to the caller, because tryLoadingImage
                                // falls back to referencing the photo by URI.
                                e.onError(new FcException(FcException.Code.NotFound));
                            }
                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {}
                        };
                        // Picasso calls back on the target later, so this Observable emits only
                        // when the bitmap arrives or fails.
                        picasso.load(photo).into(target);
                    }
                }),
            () -> Observable.error(new Exception("No image path passed, skipping processing")));
    }

    private Observable<? extends Intent> wrapBuilderWithChooserIntent(Context context, VCardFileBuilder builder) {
        try {
            return Observable.just(
                Intent.createChooser(getShareVcardIntent(context, builder.build()), "Share v-card with/via")
            );
        } catch (IOException e) {
            log.error("Could not share", e);
            // An IOException from build() is logged and ends the stream with no item, so
            // shareContactIntent completes without emitting an Intent.
            return Observable.empty();
        }
    }

    private Intent getShareVcardIntent(Context context, Uri vcardUri) {
        Intent vCardIntent = new Intent(Intent.ACTION_SEND);
        vCardIntent.putExtra(Intent.EXTRA_STREAM, vcardUri);
        vCardIntent.setType("text/x-vcard");

        // Each app that can handle the vCard send gets read access to the file URI, because the
        // chooser may hand the intent to any of them and the receiver must open the stream.
        for (ResolveInfo resolveInfo : context.getPackageManager().
                queryIntentActivities(vCardIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, vcardUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return vCardIntent;
    }
}
