/*
 * Holds the option lists: hobbies are categories of titled children, and jobs are groups with ids
 * whose children also carry ids. With only getters on the lists, they are filled by
 * reflection-based code, and any list not filled stays null.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies;

import java.util.ArrayList;
import java.util.List;

/**
 * sel/options: the hobby categories with their hobbies, and the job groups with their jobs.
 */
public class HobbiesJobBean {
    /**
     * Null until filled, and getHobbies returns this list itself, so a caller that edits it
     * changes the bean.
     */
    private List<HobbiesBean> hobbies;
    private List<JobsBean> jobs;

    public List<HobbiesBean> getHobbies() {
        return hobbies;
    }

    public List<JobsBean> getJobs() {
        return jobs;
    }

    /**
     * A hobby category. selectlist holds the positions of its chosen hobbies; it starts empty
     * because the server does not send it.
     */
    public static class HobbiesBean {
        private String title;
        private List<ChildrenBean> children;
        /**
         * Set at construction, so getSelectlist returns a non-null list unless setSelectlist is
         * later given null.
         */
        private List<Integer> selectlist = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public List<Integer> getSelectlist() {
            return selectlist;
        }

        /**
         * Stores the given reference rather than copying it, so the caller's list and this bean
         * share later changes.
         */
        public void setSelectlist(List<Integer> selectlist) {
            this.selectlist = selectlist;
        }

        public static class ChildrenBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }

    public static class JobsBean {
        /**
         * Jobs and their children carry ids while hobby children carry only titles, so hobbies can
         * be matched only by title.
         */
        private int id;
        private String title;
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
