// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_teams_ended_admin that the code reads.
package kotlinx.android.synthetic.main.view_teams_ended_admin.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R

val View.team_ended_admin_photo: ImageView get() = findViewById<ImageView>(R.id.team_ended_admin_photo)!!
val View.team_ended_admin_name: TextView get() = findViewById<TextView>(R.id.team_ended_admin_name)!!
val View.team_ended_admin_email: TextView get() = findViewById<TextView>(R.id.team_ended_admin_email)!!
val View.team_ended_admin_notify: Button get() = findViewById<Button>(R.id.team_ended_admin_notify)!!
