/*
 * Computes the neighbouring index for a slider from a fixed position and item count, and returns
 * -1 in both directions when the count is zero or negative. The cyclic variant wraps around at the
 * ends and the bounded one clamps at them. Both hold the same count twice: itemCount for the guard
 * and count for the arithmetic.
 */
package app.slider;

public abstract class SliderStep {
    public final int itemCount;

    public abstract int getNext();

    public abstract int getPrevious();

    public static final class CyclicSliderStep extends SliderStep {
        public final int position;
        public final int count;

        public CyclicSliderStep(int initPosition, int initMaxCount) {
            super(initMaxCount);
            this.position = initPosition;
            this.count = initMaxCount;
        }

        @Override
        public int getNext() {
            if (this.itemCount <= 0) {
                return -1;
            }
            // Example: position 4 with count 5 gives (4 + 1) % 5 = 0.
            return (this.position + 1) % this.count;
        }

        @Override
        public int getPrevious() {
            if (this.itemCount <= 0) {
                return -1;
            }
            // Adding count before the modulo keeps the result non-negative. Position 0 with count
            // 5 gives (0 - 1 + 5) % 5 = 4.
            return ((this.position - 1) + this.count) % this.count;
        }
    }

    public static final class BoundedSliderStep extends SliderStep {
        public final int position;
        public final int count;

        public BoundedSliderStep(int initPosition, int initMaxCount) {
            super(initMaxCount);
            this.position = initPosition;
            this.count = initMaxCount;
        }

        @Override
        public int getNext() {
            if (this.itemCount <= 0) {
                return -1;
            }
            // Clamps at the last index. Position 4 with count 5 gives min(5, 4) = 4.
            return Math.min(this.position + 1, this.count - 1);
        }

        @Override
        public int getPrevious() {
            if (this.itemCount <= 0) {
                return -1;
            }
            // Clamps at the first index, so position 0 stays at 0.
            return Math.max(0, this.position - 1);
        }
    }

    public SliderStep(int initMaxCount) {
        this.itemCount = initMaxCount;
    }
}
