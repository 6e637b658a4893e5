package unnamed;

public final class ViewAdapter extends ProxyBase {

  public ViewAdapter(ProxyTarget proxy) {
    super(proxy);
  }
}
