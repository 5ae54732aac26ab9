package mvp;

/**
 * View层接口的标记
 */
public interface BaseView2 {
}
