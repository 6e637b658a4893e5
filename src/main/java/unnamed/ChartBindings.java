/*
 * Holds one ViewModelSource and six StateHolder values, all fixed at construction. Both overrides
 * read through the same source: getDelegate hands back the source itself and getDataSource hands
 * back its scope.
 */
package unnamed;

public final class ChartBindings extends ViewModelBase {
  public final ViewModelSource source;
  public final StateHolder firstFlow;
  public final StateHolder secondFlow;
  public final StateHolder thirdFlow;
  public final StateHolder fourthFlow;
  public final StateHolder fifthFlow;
  public final StateHolder sixthFlow;

  public ChartBindings(ViewModelSource source, StateHolder firstFlow, StateHolder secondFlow, StateHolder thirdFlow, StateHolder fourthFlow, StateHolder fifthFlow, StateHolder sixthFlow) {
    this.source = source;
    this.firstFlow = firstFlow;
    this.secondFlow = secondFlow;
    this.thirdFlow = thirdFlow;
    this.fourthFlow = fourthFlow;
    this.fifthFlow = fifthFlow;
    this.sixthFlow = sixthFlow;
  }

  @Override
  public final ViewState2 getDelegate() {
    return source;
  }

  @Override
  public final ScopeContext getDataSource() {
    return source.scope;
  }
}
