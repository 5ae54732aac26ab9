package mvp;

/**
 * Model层接口的标记
 */
public interface BaseModel {
}
