/*
 * Tests that VCardFileBuilder writes a contact as vCard 3.0 text into a "vcards" folder under the
 * app's files dir and returns a Uri whose last segment is the file name. Each test finds the file
 * from that segment and checks its text. The first test covers escaping of ";", ",", "\" and line
 * breaks, and how phone and email types are written. That includes a custom email label, which
 * becomes a grouped item with an X-ABLabel line. The second test covers an IM and an address with
 * no type, and a "/" in the name.
 */
package com.telterel.ledene.ui.contact_view

import android.app.Application
import android.content.Context
import com.telterel.ledene.common.system.TimeProvider
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.preferences.SharedPreferencesProvider
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VCardFileBuilderTest {
    // FileProvider keeps the files dir of the first app it served in a static cache; each test's app has its own.
    @Before
    fun clearFileProviderCache() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The builder is given a formatter built on named private preferences, the app's resources and
     * a TimeProvider.
     */
    private val formatter = ContactLikeFormatter(
            SharedPreferencesProvider(context.getSharedPreferences("vcard", Context.MODE_PRIVATE)), StringProvider(context.resources), TimeProvider())

    @Test
    fun contactIsWrittenAsVcfText() {
        // Escaping traced: the family name "Lee; Jr." becomes "Lee\; Jr." in both N and FN; the
        // nickname's comma, backslash and line break become "\,", "\\" and "\n".
        val contact = FCContact("c1", "k1", "L",
                name = FCName("Ann", "Lee; Jr.", nickname = "A,\\B\nC"),
                phoneNumbers = listOf(FCMultiValue("mobile", "+1 555 0100"), FCMultiValue("homeFax", "+1 555 0101")),
                emails = listOf(FCMultiValue("work", "ann@work.test"), FCMultiValue("club", "ann@club.test")))

        val uri = VCardFileBuilder(context, formatter, contact).build()

        // The file is found by joining filesDir, "vcards" and the Uri's last path segment.
        val file = File(File(context.filesDir, "vcards"), uri.lastPathSegment!!)
        // Every line ends in CRLF, including END:VCARD, which is why the list ends with an empty
        // entry. "work" becomes TYPE=WORK; "club" has no standard type, so it is written as
        // item1.EMAIL with item1.X-ABLabel; "mobile" gives CELL and VOICE; "homeFax" gives HOME
        // and FAX.
        assertEquals(listOf(
                "BEGIN:VCARD",
                "VERSION:3.0",
                "N:Lee\\; Jr.;Ann;;;",
                "FN:Ann Lee\\; Jr.",
                "NICKNAME:A\\,\\\\B\\nC",
                "EMAIL;TYPE=WORK:ann@work.test",
                "item1.EMAIL:ann@club.test",
                "item1.X-ABLabel:club",
                "TEL;TYPE=CELL;TYPE=VOICE:+1 555 0100",
                "TEL;TYPE=HOME;TYPE=FAX:+1 555 0101",
                "END:VCARD",
                "").joinToString("\r\n"), file.readText())
    }

    /** An IM and an address with no type, and a "/" in the name, still give a shareable file. */
    @Test
    fun untypedImAndAddressAndSlashInNameAreWritten() {
        val contact = FCContact("c2", "k2", "L",
                name = FCName("AC/DC", "Band"),
                ims = listOf(FCMultiValue(null, "acdc")),
                addresses = listOf(FCAddress(country = "AU", locality = "Sydney", type = null)))

        val uri = VCardFileBuilder(context, formatter, contact).build()

        val file = File(File(context.filesDir, "vcards"), uri.lastPathSegment!!)
        // The "/" in "AC/DC" is written as "_" so the name stays one path segment; the file name
        // is the given and family name joined by a space, plus ".vcf".
        assertEquals("AC_DC Band.vcf", file.name)
        val lines = file.readText().split("\r\n")
        // The untyped IM is written as IMPP with an "im:" prefix; the untyped address keeps an
        // empty type= and puts Sydney in the fourth field and AU in the seventh, followed by one
        // more empty field.
        assertEquals(listOf("IMPP:im:acdc", "ADR;type=:;;;Sydney;;;AU;"), lines.filter { it.startsWith("IMPP") || it.startsWith("ADR") })
    }
}
