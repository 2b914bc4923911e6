/*
 * Exports one contact as a vCard file and returns a content URI that can be shared. A caller
 * constructs the builder with the contact, may set a pre-encoded photo stream and/or a photo URI,
 * then calls build. build runs a fixed sequence of set* steps on one VCardBuilder, writes the text
 * as UTF-8 into a "vcards" folder under the app's files directory and wraps the file in a
 * FileProvider URI. Values whose label is not a standard vCard type are written as grouped
 * "itemN." properties, each paired with an X-ABLabel line; the shared itemIndex counter keeps
 * those group names distinct within a card.
 */
package com.telterel.ledene.ui.contact_view;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.content.FileProvider;

import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.model.Option;
import com.telterel.ledene.model.contact.FCAccount;
import com.telterel.ledene.model.contact.FCAddress;
import com.telterel.ledene.model.contact.FCContact;
import com.telterel.ledene.model.contact.FCDate;
import com.telterel.ledene.model.contact.FCMultiValue;
import com.telterel.ledene.model.contact.FCOrganization;
import com.telterel.util.vcards.VCardBuilder;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VCardFileBuilder {
    private static final Logger log = LoggerFactory.getLogger(VCardFileBuilder.class);
    /**
     * Passed as the authority to FileProvider.getUriForFile, which throws IllegalArgumentException
     * if no provider with this authority covers the written file.
     */
    private static final String FULLCONTACT_FILEPROVIDER = "com.telterel.fileprovider";
    private static final String AB_LABEL_FORMAT = "%s.X-ABLabel";
    private static final String EMAIL_FORMAT = "%s.EMAIL";
    private static final String CATEGORIES = "CATEGORIES";
    private static final String GENDER = "GENDER";
    private static final String GENDER_MALE = "Male";
    private static final String GENDER_FEMALE = "Female";
    /**
     * A newline followed by a space is a vCard line fold, so every photo data line continues the
     * same PHOTO property.
     */
    private static final String PHOTO_NEWLINE = "\n ";
    private static final String VCARDS_DIR = "vcards";

    private final FCContact fcContact;
    private final ContactLikeFormatter contactFormatter;
    private final Context context;
    private ByteArrayOutputStream photoData;
    private String photoUri;
    /**
     * Shared by every step that calls getNextPrefix and never reset, so the group numbers follow
     * the order of the steps in getVcardDataContents.
     */
    private int itemIndex = 0;

    public VCardFileBuilder(final Context context, final ContactLikeFormatter contactFormatter, final FCContact fcContact) {
        this.context = context;
        this.contactFormatter = contactFormatter;
        this.fcContact = fcContact;
    }

    /**
     * setPhotos decodes these bytes as UTF-8 text and splits them on newlines, so the stream is
     * expected to hold already-encoded text, not raw image bytes.
     */
    public VCardFileBuilder setPhotoData(final ByteArrayOutputStream photoData) {
        this.photoData = photoData;
        return this;
    }

    public VCardFileBuilder setPhotoUri(final String photoUri) {
        this.photoUri = photoUri;
        return this;
    }

    /**
     * A file with the same name in the folder is overwritten. The mkdirs result is ignored; if the
     * folder cannot be made, the FileOutputStream constructor fails with an IOException instead.
     */
    public Uri build() throws IOException {
        final File outdir = new File(context.getFilesDir(), VCARDS_DIR);
        if (!outdir.exists()) {
            outdir.mkdirs();
        }

        final String vcardStr = getVcardDataContents();
        // Replacing slashes keeps a title such as "A/B" from being read as a subfolder, giving
        // "A_B.vcf".
        final File file = new File(outdir, getFileName().replace('/', '_'));
        final FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(vcardStr.getBytes(Charset.forName("UTF-8")));
        } finally {
            // Closing in finally releases the file even when the write throws.
            fileOutputStream.close();
        }
        final Uri uri = FileProvider.getUriForFile(context, FULLCONTACT_FILEPROVIDER, file);
        log.debug(file.getAbsolutePath());
        return uri;
    }

    private String getFileName() {
        // An empty or null title falls back to "Contact", giving "Contact.vcf".
        return Option.of(Strings.emptyToNull(contactFormatter.fullTitle(fcContact))).or("Contact") + ".vcf";
    }


    /**
     * The call order fixes both the order of properties in the card and the itemN numbering:
     * emails take numbers before URLs, then non-anniversary dates, then related names.
     */
    private String getVcardDataContents() {
        final VCardBuilder vb = new VCardBuilder();

        setName(vb);
        setFirstJob(vb);
        setPhotos(vb);
        setEmails(vb);
        setPhones(vb);
        setSocialAccounts(vb);
        setImAccounts(vb);
        setUrls(vb);
        setBday(vb);
        setAnniversary(vb);
        setAddresses(vb);
        setRelatedNames(vb);
        setCategories(vb);
        setGender(vb);

        return vb.toString();
    }

    /**
     * Matching is exact and case-sensitive, so "male" or any other value is written as "O"; a null
     * gender writes no line.
     */
    private void setGender(final VCardBuilder vb) {
        Option.of(fcContact.getGender()).foreach(gender -> {
            switch (gender) {
                case GENDER_MALE:
                    vb.appendLine(GENDER, "M");
                    break;
                case GENDER_FEMALE:
                    vb.appendLine(GENDER, "F");
                    break;
                default:
                    vb.appendLine(GENDER, "O");
                    break;
            }
            return Unit.INSTANCE;
        });
    }

    private void setCategories(final VCardBuilder vb) {
        // An empty tag list joins to "" and no line is written; tags ["friends", "work"] give the
        // value "friends,work".
        final String formattedCategories = Joiner.on(",").join(fcContact.getTags());
        if (formattedCategories.length() > 0) {
            vb.appendLine(CATEGORIES, formattedCategories);
        }
    }

    /**
     * Each entry takes its own group, e.g. item3.X-ABRELATEDNAMES holding the name and
     * item3.X-ABLabel holding its type.
     */
    private void setRelatedNames(final VCardBuilder vb) {
        for (FCMultiValue relatedNameEntry : fcContact.getRelatedNames()) {
            final String prefix = getNextPrefix();
            vb.appendLine(String.format("%s.X-ABRELATEDNAMES", prefix), relatedNameEntry.getValue());
            vb.appendLine(String.format(AB_LABEL_FORMAT, prefix), relatedNameEntry.getType());
        }
    }

    /**
     * A null address type is written as an empty one. Each component is escaped on
     * its own and the line is then appended raw, so the ";" separators between components stay
     * unescaped.
     */
    private void setAddresses(final VCardBuilder vb) {
        for (final FCAddress fcAddress : fcContact.getAddresses()) {
            // Several street lines are joined with spaces into the single street component.
            final String streetString = Joiner.on(" ").join(fcAddress.getAllStreets());
            final String locality = Strings.nullToEmpty(fcAddress.getLocality());
            final String region = Strings.nullToEmpty(fcAddress.getRegion());
            final String zipCode = Strings.nullToEmpty(fcAddress.getPostalCode());
            final String country = Strings.nullToEmpty(fcAddress.getCountry());

            // PO box and extended address are left empty
            final String addressValue = String.format("ADR;type=%s:;;%s;%s;%s;%s;%s;",
                    Strings.nullToEmpty(fcAddress.getType()).toUpperCase(),
                    vb.escapeCharacters(streetString),
                    vb.escapeCharacters(locality),
                    vb.escapeCharacters(region),
                    vb.escapeCharacters(zipCode),
                    vb.escapeCharacters(country));
            // For a "home" address this writes, e.g., ADR;type=HOME:;;1 Main
            // St;Springfield;IL;62701;USA; including the trailing separator.
            vb.appendLineRaw(addressValue);
        }
    }

    /**
     * Only dates flagged as anniversaries become the standard ANNIVERSARY property; every other
     * date becomes an itemN.X-ABDATE labelled with the date's name. Both get the omit-year
     * parameter when the year is 0.
     */
    private void setAnniversary(final VCardBuilder vb) {
        for (final FCDate fcDate : fcContact.getOtherDates()) {
            if (fcDate.isAnniversary()) {
                vb.appendLine("ANNIVERSARY" + getNoYearSuffix(fcDate.getDate()), formatDate(fcDate.getDate()));
            } else {
                final String prefix = getNextPrefix();
                // The suffix is appended to the pattern before formatting, giving e.g.
                // item2.X-ABDATE;X-APPLE-OMIT-YEAR=1604.
                vb.appendLine(String.format("%s.X-ABDATE" + getNoYearSuffix(fcDate.getDate()), prefix), formatDate(fcDate.getDate()));
                vb.appendLine(String.format(AB_LABEL_FORMAT, prefix), fcDate.getName());
            }
        }
    }

    private void setBday(final VCardBuilder vb) {
        Option.of(fcContact.getBirthday()).foreach(bdayDate -> {
            vb.appendLine("BDAY" + getNoYearSuffix(bdayDate), formatDate(bdayDate));
            return Unit.INSTANCE;
        });
    }

    /**
     * Must stay in step with formatDate, which writes 1604 as the year in the same case, so the
     * parameter and the value agree.
     */
    private String getNoYearSuffix(final DateTime jodaTime) {
        // Year 0 marks an unknown year; 1604 is written as the "omit year" placeholder
        return jodaTime.getYear() == 0 ? ";X-APPLE-OMIT-YEAR=1604" : "";
    }

    /**
     * "home" or "work" in any case becomes a typed URL line. Any other type, including none,
     * becomes itemN.URL, and its label keeps the type's original case.
     */
    private void setUrls(final VCardBuilder vb) {
        for (final FCMultiValue fcMultiValue : fcContact.getUrls()) {
            final String type = Strings.nullToEmpty(fcMultiValue.getType()).toUpperCase();
            if (type.equals("HOME") || type.equals("WORK")) {
                vb.appendLine("URL", getPropsListWithType(type), fcMultiValue.getValue(), false, false);
            } else {
                final String prefix = getNextPrefix();
                vb.appendLine(String.format("%s.URL", prefix), null, fcMultiValue.getValue(), false, false);
                vb.appendLine(String.format(AB_LABEL_FORMAT, prefix), fcMultiValue.getType());
            }
        }
    }

    /**
     * Both parts go in unescaped; type "Skype" with value "user1" gives IMPP:skype:user1.
     */
    private void setImAccounts(final VCardBuilder vb) {
        for (final FCMultiValue fcMultiValue : fcContact.getIms()) {
            final String imServiceType = getImServiceType(Strings.nullToEmpty(fcMultiValue.getType()));
            vb.appendLineRaw(String.format("IMPP:%s:%s", imServiceType, fcMultiValue.getValue()));
        }
    }

    private void setSocialAccounts(final VCardBuilder vb) {
        for (final FCAccount fcAccount : fcContact.getAccounts()) {
            final String type = fcAccount.getDomain();
            // The domain becomes the TYPE, or none if it is null; a username is added to the
            // property name, e.g. X-SOCIALPROFILE;x-user=user1.
            vb.appendLine("X-SOCIALPROFILE" + getSocialXUser(fcAccount), getPropsListWithType(type), fcAccount.getUrlString(), false, false);
        }
    }

    private String getSocialXUser(FCAccount fcAccount) {
        return fcAccount.getUsername() != null ?
                ";x-user=" + fcAccount.getUsername() :
                "";
    }

    private void setPhones(final VCardBuilder vb) {
        for (final FCMultiValue fcMultiValue : fcContact.getPhoneNumbers()) {
            vb.appendLine("TEL", getPhoneTypesFromLabel(fcMultiValue.getType()), fcMultiValue.getValue(), false, false);
        }
    }

    /**
     * Traces: "mobile" gives CELL,VOICE; "iPhone" gives IPHONE,CELL,VOICE; "pager" gives PAGER;
     * "work" gives WORK,VOICE; null gives "" and VOICE.
     */
    private List<String> getPhoneTypesFromLabel(final String label) {
        final String safeLabel = Strings.nullToEmpty(label).toUpperCase();
        switch (safeLabel) {
            case "MAIN":
            case "PAGER":
                return getPropsListWithType(safeLabel);
            case "MOBILE":
                return ImmutableList.of("CELL", "VOICE");
            case "IPHONE":
                return ImmutableList.of("IPHONE", "CELL", "VOICE");
        }

        if (safeLabel.endsWith("FAX")) {
            // The last three letters are cut off, so "homefax" gives HOME,FAX, while a plain "fax"
            // gives an empty first entry plus FAX.
            return ImmutableList.of(safeLabel.substring(0, safeLabel.length() - 3), "FAX");
        }
        return ImmutableList.of(safeLabel, "VOICE");
    }


    /**
     * Same split as setUrls: HOME and WORK are typed lines, and any other label gets an itemN
     * group with an X-ABLabel.
     */
    private void setEmails(final VCardBuilder vb) {
        for (final FCMultiValue fcMultiValue : fcContact.getEmails()) {
            final String type = Strings.nullToEmpty(fcMultiValue.getType()).toUpperCase();
            if (type.equals("HOME") || type.equals("WORK")) {
                vb.appendLine("EMAIL", getPropsListWithType(type), fcMultiValue.getValue(), false, false);
            } else {
                final String prefix = getNextPrefix();
                vb.appendLine(String.format(EMAIL_FORMAT, prefix), null, fcMultiValue.getValue(), false, false);
                vb.appendLine(String.format(AB_LABEL_FORMAT, prefix), fcMultiValue.getType());
            }
        }
    }

    private void setPhotos(final VCardBuilder vb) {
        if (photoData != null) {
            final String photoData = new String(this.photoData.toByteArray(), Charset.forName("UTF-8"));
            final ImmutableList<String> lines = FluentIterable.from(photoData.split("\n")).toList();
            // Lines "AAA\nBBB" become "PHOTO;TYPE=JPEG;ENCODING=B:\n AAA\n BBB", with each chunk
            // folded under the one property.
            vb.appendLineRaw("PHOTO;TYPE=JPEG;ENCODING=B:" + PHOTO_NEWLINE + Joiner.on(PHOTO_NEWLINE).join(lines));
            try {
                // Closing a ByteArrayOutputStream has no effect, so the data stays readable if
                // build is called again.
                this.photoData.close();
            } catch (IOException ignored) {
            }
        }
        // When both the data and the URI are set, the card gets two PHOTO lines.
        if (photoUri != null) {
            vb.appendLine("PHOTO;VALUE=URI", photoUri);
        }
    }

    /**
     * Only the first organization is exported; the others are dropped, and an empty list writes
     * neither ORG nor TITLE.
     */
    private void setFirstJob(final VCardBuilder vb) {
        final List<FCOrganization> fcOrganizations = fcContact.getOrganizations();
        if (fcOrganizations.size() >= 1) {
            final FCOrganization fcOrganization = fcOrganizations.get(0);
            vb.appendLine("ORG", fcOrganization.getName());
            vb.appendLine("TITLE", fcOrganization.getTitle());
        }
    }

    /**
     * The parts are keyed by the platform's structured-name columns (DATA2 given, DATA3 family,
     * DATA4 prefix, DATA5 middle, DATA6 suffix) and passed as a one-row list to
     * appendNameProperties.
     */
    private void setName(final VCardBuilder vb) {
        final ArrayList<ContentValues> contentValues = new ArrayList<>();
        final ContentValues cv = new ContentValues();
        cv.put(ContactsContract.Data.DATA2, fcContact.getName().getGivenName());
        cv.put(ContactsContract.Data.DATA5, fcContact.getName().getMiddleName());
        cv.put(ContactsContract.Data.DATA3, fcContact.getName().getFamilyName());
        cv.put(ContactsContract.Data.DATA4, fcContact.getName().getHonorificPrefix());
        cv.put(ContactsContract.Data.DATA6, fcContact.getName().getHonorificSuffix());
        contentValues.add(cv);
        vb.appendNameProperties(contentValues);
        vb.appendLine("NICKNAME", fcContact.getName().getNickname());
    }

    /**
     * Case-sensitive match on the label: "ICQ" gives aim, "qq" gives x-apple, and an empty or
     * unknown name gives im.
     */
    private String getImServiceType(final String serviceName) {
        switch (serviceName) {
            case "Skype":
                return "skype";
            case "Yahoo":
                return "ymsgr";
            case "AIM":
            case "ICQ":
                return "aim";
            case "GaduGadu":
            case "qq":
                return "x-apple";
            case "Jabber":
            case "Facebook":
            case "GTalk":
            case "GoogleTalk":
                return "xmpp";
            case "MSN":
                return "msn";
            default:
                return "im";
        }
    }

    /**
     * A null type gives an empty list, so the line carries no TYPE parameter.
     */
    private List<String> getPropsListWithType(final String type) {
        if (type == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(type);
    }

    private String getNextPrefix() {
        // Pre-increment, so the first call returns "item1".
        return String.format("item%d", ++itemIndex);
    }

    private String formatDate(final DateTime jodaTime) {
        final int day = jodaTime.getDayOfMonth();
        final int month = jodaTime.getMonthOfYear();
        final int missingYearVal = 1604;
        final int year = jodaTime.getYear() == 0 ? missingYearVal : jodaTime.getYear();
        // A date of day 7, month 3, year 0 gives "1604-03-07"; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%4d-%02d-%02d", year, month, day);
    }

}
