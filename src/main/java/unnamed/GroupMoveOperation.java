/*
 * Moves a later sibling group in a SlotTable to the current group position, pushing the groups
 * between them back. It first inserts room at the current position, copies the moved group's
 * records and slot data into that room, and rewrites data anchors and Anchor locations. It then
 * removes the old copies. Each group record is five ints in slots.groups: the code reads index 3
 * as the group's size and writes index 4 as its data anchor.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMoveOperation extends GroupOperation {
   public static final GroupMoveOperation INSTANCE = new GroupMoveOperation(1, 0, 2);

   public GroupMoveOperation(int i, int j, int k) {
      super(i, j, k);
   }

   @Override
   public final void move(Anchors anchors, NodeApplier nodeApplier, SlotTable slots, Scope2 scope, Listener listener) {
      // The offset counts siblings after the current group: 0 does nothing, a negative value
      // fails, and no move is allowed while groups are being inserted.
      int offset = anchors.getInt(0);
      if (slots.insertCount != 0) {
         ThrowHelper.fail("Cannot move a group while inserting");
      }
      if (offset < 0) {
         ThrowHelper.fail("Parameter offset is out of bounds");
      }
      if (offset == 0) {
         return;
      }
      int current = slots.currentGroup;
      int parent = slots.parent;
      int currentEnd = slots.currentGroupEnd;
      int groupToMove = current;
      // Steps over whole sibling groups by their sizes: with current 10 of size 3 and group 13 of
      // size 1, offset 2 gives groupToMove 14; going past currentGroupEnd fails.
      while (offset > 0) {
         groupToMove += slots.groups[slots.groupIndexToAddress(groupToMove) * 5 + 3];
         if (groupToMove > currentEnd) {
            ThrowHelper.fail("Parameter offset is out of bounds");
         }
         offset--;
      }
      int moveLen = slots.groups[slots.groupIndexToAddress(groupToMove) * 5 + 3];
      // destinationSlot is where the current group's data starts; dataStart to dataEnd is the
      // moved group's data, bounded by that group and the group right after it.
      int destinationSlot = slots.dataIndex(slots.groups, slots.groupIndexToAddress(slots.currentGroup));
      int dataStart = slots.dataIndex(slots.groups, slots.groupIndexToAddress(groupToMove));
      // after inserting moveLen groups at the current position the group to move is shifted by moveLen
      int moveLocation = groupToMove + moveLen;
      int dataEnd = slots.dataIndex(slots.groups, slots.groupIndexToAddress(moveLocation));
      int moveDataLen = dataEnd - dataStart;
      // Room is made first, so the source group and its data shift by moveLen groups and
      // moveDataLen slots; the copies below read from those shifted positions.
      slots.insertSlots(moveDataLen, Math.max(slots.currentGroup - 1, 0));
      slots.insertGroups(moveLen);
      int[] groups = slots.groups;
      int moveLocationAddress = slots.groupIndexToAddress(moveLocation) * 5;
      // Copies moveLen five-int records from the shifted source into the newly inserted groups.
      ArrayUtils.copyInto(slots.groupIndexToAddress(current) * 5, moveLocationAddress, moveLen * 5 + moveLocationAddress, groups, groups);
      if (moveDataLen > 0) {
         Object[] slotArray = slots.slots;
         int sourceStart = slots.dataIndexToDataAddress(dataStart + moveDataLen);
         System.arraycopy(slotArray, sourceStart, slotArray, destinationSlot, slots.dataIndexToDataAddress(dataEnd + moveDataLen) - sourceStart);
      }
      int newMoveData = dataStart + moveDataLen;
      int dataIndexDelta = newMoveData - destinationSlot;
      int gapStart = slots.slotsGapStart;
      int gapLen = slots.slotsGapLen;
      int capacity = slots.slots.length;
      int gapOwner = slots.slotsGapOwner;
      int currentLast = current + moveLen;
      // Each copied record still holds the source's data anchor; subtracting dataIndexDelta, the
      // distance from the shifted source data to destinationSlot, moves it onto the new position
      // before it is encoded again as an anchor.
      for (int group = current; group < currentLast; group++) {
         int groupAddress = slots.groupIndexToAddress(group);
         groups[groupAddress * 5 + 4] = SlotTable.dataIndexToDataAnchor(SlotTable.dataIndexToDataAnchor(slots.dataIndex(groups, groupAddress) - dataIndexDelta, gapOwner < groupAddress ? 0 : gapStart, gapLen, capacity), slots.slotsGapStart, slots.slotsGapLen, slots.slots.length);
      }
      int moveEnd = moveLocation + moveLen;
      int size = slots.size();
      // Anchor objects inside the shifted source range are taken out of the sorted anchor list,
      // then put back below at their location minus the move distance.
      int index = AnchorSearch.find(slots.anchors, moveLocation, size);
      ArrayList movedAnchors = new ArrayList<>();
      if (index >= 0) {
         while (index < slots.anchors.size()) {
            Anchor anchor = (Anchor) slots.anchors.get(index);
            int anchorIndex = slots.anchorIndex(anchor);
            if (anchorIndex < moveLocation || anchorIndex >= moveEnd) {
               break;
            }
            movedAnchors.add(anchor);
            slots.anchors.remove(index);
         }
      }
      int moveDelta = current - moveLocation;
      int count = movedAnchors.size();
      for (int k = 0; k < count; k++) {
         Anchor anchor = (Anchor) movedAnchors.get(k);
         int location = slots.anchorIndex(anchor) + moveDelta;
         // A location at or after groupGapStart is stored as a negative distance from the end:
         // size 50 and location 45 give -5.
         if (location >= slots.groupGapStart) {
            anchor.location = -(size - location);
         } else {
            anchor.location = location;
         }
         int insertIndex = AnchorSearch.find(slots.anchors, location, size);
         slots.anchors.add(insertIndex, anchor);
      }
      // The old source groups are removed; their anchors were already moved, so removeGroups
      // reporting removed anchors counts as a failure.
      if (slots.removeGroups(moveLocation, moveLen)) {
         ThrowHelper.fail("Unexpectedly removed anchors");
      }
      // Parent anchors between current and currentGroupEnd are fixed up, then the old slot data of
      // the source is removed.
      slots.fixParentAnchorsFor(parent, slots.currentGroupEnd, current);
      if (moveDataLen > 0) {
         moveLocation--;
         slots.removeSlots(newMoveData, moveDataLen, moveLocation);
      }
   }
}
