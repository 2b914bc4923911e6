/*
 * Fills the injectable fields of a CompanyInfoController after it has been constructed.
 * injectMembers first sets the three fields the controller inherits from its base controller
 * (event bus and two analytics trackers) through BaseController_MembersInjector, then the
 * company-specific section queries and section action component through this class's static
 * setters. The static inject methods can also be called one at a time, writing a single field
 * directly.
 */
package com.telterel.ledene.contact_view.company;

import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.contact_view.company.sections.GetCompanyLimitedSectionsQuery;
import com.telterel.ledene.contact_view.company.sections.GetCompanySectionsQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CompanyInfoController_MembersInjector implements MembersInjector<CompanyInfoController> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Two providers share the AnalyticsTracker type, so they are told apart only by position in the
   * constructor and create(); swapping those arguments would still compile but hand each tracker
   * to the wrong field.
   */
  private final Provider<AnalyticsTracker> busboyTrackerProvider;

  private final Provider<AnalyticsTracker> appTrackerProvider;

  private final Provider<GetCompanyLimitedSectionsQuery> companyLimitSectionsQueryProvider;

  private final Provider<GetCompanySectionsQuery> companySectionsQueryProvider;

  private final Provider<SectionActionComponent> sectionActionComponentProvider;

  public CompanyInfoController_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<GetCompanyLimitedSectionsQuery> companyLimitSectionsQueryProvider,
      Provider<GetCompanySectionsQuery> companySectionsQueryProvider,
      Provider<SectionActionComponent> sectionActionComponentProvider) {
    this.eventBusProvider = eventBusProvider;
    this.busboyTrackerProvider = busboyTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.companyLimitSectionsQueryProvider = companyLimitSectionsQueryProvider;
    this.companySectionsQueryProvider = companySectionsQueryProvider;
    this.sectionActionComponentProvider = sectionActionComponentProvider;
  }

  public static MembersInjector<CompanyInfoController> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> busboyTrackerProvider,
      Provider<AnalyticsTracker> appTrackerProvider,
      Provider<GetCompanyLimitedSectionsQuery> companyLimitSectionsQueryProvider,
      Provider<GetCompanySectionsQuery> companySectionsQueryProvider,
      Provider<SectionActionComponent> sectionActionComponentProvider) {
    return new CompanyInfoController_MembersInjector(eventBusProvider, busboyTrackerProvider, appTrackerProvider, companyLimitSectionsQueryProvider, companySectionsQueryProvider, sectionActionComponentProvider);
  }

  /**
   * Each provider is asked once per call, so injecting two controllers may give them distinct or
   * shared objects depending on each provider's scope.
   */
  @Override
  public void injectMembers(CompanyInfoController instance) {
    // Base-class fields are written before the subclass's own fields; if a provider throws, the
    // fields after it stay unset.
    BaseController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, busboyTrackerProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, appTrackerProvider.get());
    injectCompanyLimitSectionsQuery(instance, companyLimitSectionsQueryProvider.get());
    injectCompanySectionsQuery(instance, companySectionsQueryProvider.get());
    injectSectionActionComponent(instance, sectionActionComponentProvider.get());
  }

  public static void injectCompanyLimitSectionsQuery(CompanyInfoController instance,
      GetCompanyLimitedSectionsQuery companyLimitSectionsQuery) {
    // Assigns the field directly, so the controller's field must be visible from this package
    // rather than private; the same holds for the two setters below.
    instance.companyLimitSectionsQuery = companyLimitSectionsQuery;
  }

  public static void injectCompanySectionsQuery(CompanyInfoController instance,
      GetCompanySectionsQuery companySectionsQuery) {
    instance.companySectionsQuery = companySectionsQuery;
  }

  public static void injectSectionActionComponent(CompanyInfoController instance,
      SectionActionComponent sectionActionComponent) {
    // No null check is done, so a null from the provider is stored as is.
    instance.sectionActionComponent = sectionActionComponent;
  }
}
