/*
 * Supplies one shared PrettyTime formatter, built with its default settings, to the whole
 * component.
 */
package com.telterel.ledene.common.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.ocpsoft.prettytime.PrettyTime

@Module
class MiscModule {
    @Provides
    @Singleton
    fun providePrettyTime(): PrettyTime = PrettyTime()
}
