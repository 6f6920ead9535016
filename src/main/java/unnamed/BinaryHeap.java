/*
 * Keeps PathPoints in a min-heap ordered by fCost, held in an array where the children of slot i
 * sit at 2i + 1 and 2i + 2. Each point records its own slot in heapIndex, and every move updates
 * it, so changeDistance can re-sort a point in place without searching for it. A heapIndex of -1
 * marks a point outside the heap. Sifting carries the moving point as a hole and writes it once at
 * the end, rather than swapping at each level.
 */
package unnamed;

public class BinaryHeap
{
    private PathPoint[] heap = new PathPoint[1024];
    private int size = 0;

    public PathPoint add(PathPoint point)
    {
        // A point whose heapIndex is 0 or more is rejected, so one object never occupies two
        // slots.
        if (point.heapIndex >= 0)
        {
            throw new IllegalStateException("OW KNOWS!");
        }
        else
        {
            // When full, capacity doubles: 1024 slots grow to 2048 on the 1025th add.
            if (this.size == this.heap.length)
            {
                PathPoint[] newHeap = new PathPoint[this.size << 1];
                System.arraycopy(this.heap, 0, newHeap, 0, this.size);
                this.heap = newHeap;
            }

            this.heap[this.size] = point;
            point.heapIndex = this.size;
            this.siftUp(this.size++);
            return point;
        }
    }

    /**
     * Only size is reset; slots and the heapIndex of points still inside are left as they were, so
     * those points would still report being in a heap.
     */
    public void clear()
    {
        this.size = 0;
    }

    /**
     * Must not be called on an empty heap. The last element moves into the root and sinks, the
     * vacated slot is nulled, and the returned point gets heapIndex -1 so it may be added again.
     */
    public PathPoint pop()
    {
        PathPoint top = this.heap[0];
        this.heap[0] = this.heap[--this.size];
        this.heap[this.size] = null;

        if (this.size > 0)
        {
            this.siftDown(0);
        }

        top.heapIndex = -1;
        return top;
    }

    public void changeDistance(PathPoint point, float newDist)
    {
        float oldDist = point.fCost;
        point.fCost = newDist;

        // Equal distances take the siftDown branch, which then moves nothing.
        if (newDist < oldDist)
        {
            this.siftUp(point.heapIndex);
        }
        else
        {
            this.siftDown(point.heapIndex);
        }
    }

    private void siftUp(int index)
    {
        PathPoint current = this.heap[index];
        int parentIndex;

        for (float currentDist = current.fCost; index > 0; index = parentIndex)
        {
            // The parent of slot 5 or 6 is (index - 1) >> 1 = 2, because subtraction binds before
            // the shift.
            parentIndex = index - 1 >> 1;
            PathPoint parent = this.heap[parentIndex];

            // The comparison is strict, so a point with the same cost as its parent stops below
            // it.
            if (!(currentDist < parent.fCost))
            {
                break;
            }

            this.heap[index] = parent;
            parent.heapIndex = index;
        }

        this.heap[index] = current;
        current.heapIndex = index;
    }

    private void siftDown(int index)
    {
        PathPoint current = this.heap[index];
        float currentDist = current.fCost;

        while (true)
        {
            int leftIndex = 1 + (index << 1);
            int rightIndex = leftIndex + 1;

            if (leftIndex >= this.size)
            {
                break;
            }

            PathPoint left = this.heap[leftIndex];
            float leftDist = left.fCost;
            PathPoint right;
            float rightDist;

            // A missing right child counts as infinitely far, so the left child is chosen.
            if (rightIndex >= this.size)
            {
                right = null;
                rightDist = Float.POSITIVE_INFINITY;
            }
            else
            {
                right = this.heap[rightIndex];
                rightDist = right.fCost;
            }

            // When both children cost the same, the right one is taken.
            if (leftDist < rightDist)
            {
                if (!(leftDist < currentDist))
                {
                    break;
                }

                this.heap[index] = left;
                left.heapIndex = index;
                index = leftIndex;
            }
            else
            {
                if (!(rightDist < currentDist))
                {
                    break;
                }

                this.heap[index] = right;
                right.heapIndex = index;
                index = rightIndex;
            }
        }

        this.heap[index] = current;
        current.heapIndex = index;
    }

    public boolean isEmpty()
    {
        return this.size == 0;
    }
}
