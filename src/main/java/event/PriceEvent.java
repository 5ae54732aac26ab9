/*
 * Boxed Double, so the price may be null as well as a number.
 */
package event;

/**
 * 专栏文章的价格已设置（元）
 */
public class PriceEvent {
    private final Double price;

    public PriceEvent(Double price) {
        this.price = price;
    }

    public Double getPrice() {
        return price;
    }
}
