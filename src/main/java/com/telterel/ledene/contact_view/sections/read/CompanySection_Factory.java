/*
 * Supplies CompanySection objects to Dagger from providers of a StringProvider, a
 * GetCompanyDomainFromEmailsQuery and a SectionActionComponent. The constructor and the static
 * create only store those providers. Each get call resolves all three in constructor order and
 * hands them to newInstance.
 */
package com.telterel.ledene.contact_view.sections.read;

import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySection_Factory implements Factory<CompanySection> {
  private final Provider<StringProvider> stringProvider;

  /**
   * Named without the trailing s of its type, but it is the same dependency that reaches
   * newInstance as its second argument.
   */
  private final Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailProvider;

  private final Provider<SectionActionComponent> actionComponentProvider;

  public CompanySection_Factory(Provider<StringProvider> stringProvider,
      Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    this.stringProvider = stringProvider;
    this.getCompanyDomainFromEmailProvider = getCompanyDomainFromEmailProvider;
    this.actionComponentProvider = actionComponentProvider;
  }

  /**
   * Resolves the three providers in argument order on each call and returns a new CompanySection;
   * if one provider throws, no section is built.
   */
  @Override
  public CompanySection get() {
    return newInstance(
        stringProvider.get(),
        getCompanyDomainFromEmailProvider.get(),
        actionComponentProvider.get());
  }

  public static CompanySection_Factory create(Provider<StringProvider> stringProvider,
      Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailProvider,
      Provider<SectionActionComponent> actionComponentProvider) {
    return new CompanySection_Factory(stringProvider, getCompanyDomainFromEmailProvider, actionComponentProvider);
  }

  /** Proxies {@link CompanySection#CompanySection(StringProvider, GetCompanyDomainFromEmailsQuery, SectionActionComponent)}. */
  public static CompanySection newInstance(StringProvider stringProvider,
      GetCompanyDomainFromEmailsQuery getCompanyDomainFromEmailsQuery,
      SectionActionComponent sectionActionComponent) {
    // Takes already-resolved values, so a section can be built here without any Provider; get is
    // one caller that feeds it provider results.
    return new CompanySection(stringProvider, getCompanyDomainFromEmailsQuery, sectionActionComponent);
  }
}
