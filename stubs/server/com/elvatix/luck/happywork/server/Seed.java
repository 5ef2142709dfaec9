// Stand-in for the app's own backend (which can't be had): the starting data of the stand-in server.
package com.elvatix.luck.happywork.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * What the platform itself provides and the app has no way to create: companies and positions of
 * each platform category, banners, tasks, gifts and activities, a version, and a few accounts to
 * try things with:
 * <ul>
 * <li>13800000001: a verified seeker with a full resume, employed at the Nanjing assembly job
 * (so the clock works there, at 31.9530, 118.8400), with payslips, an agency fee, points and
 * 100.00 in the wallet;</li>
 * <li>13800000002: a phone with two accounts (logging in answers 2009);</li>
 * <li>13800000003: a seeker bound to WeChat (WeChat login code "seed-wechat");</li>
 * <li>13900000001: an employer whose company is certified, with a passed full-time position and
 * a part-time one in review.</li>
 * </ul>
 */
final class Seed {

    static final double NANJING_LAT = 31.9530;
    static final double NANJING_LNG = 118.8400;
    static final double SUZHOU_LAT = 31.3850;
    static final double SUZHOU_LNG = 120.9810;

    private Seed() {
    }

    static void load(StandInServer server) {
        Store s = server.store;
        Pages pages = server.pages;
        long now = s.now();
        String nextYear = Store.date(now + 365L * 24 * 3600 * 1000);
        String lastYear = Store.date(now - 365L * 24 * 3600 * 1000);

        Model.PositionCompany sunrise = new Model.PositionCompany("Sunrise Electronics",
                "A maker of phone parts with 3000 workers in Nanjing.");
        Model.PositionCompany river = new Model.PositionCompany("River Logistics",
                "Warehousing and delivery across the Yangtze delta.");
        Model.PositionCompany lake = new Model.PositionCompany("Lake Foods",
                "Packaged food factory in Kunshan, Suzhou.");

        Model.Position assembly = position(s, 0, "Assembly line worker", sunrise, nanjing(), NANJING_LAT, NANJING_LNG, nextYear);
        assembly.basicSalary = "3500";
        assembly.totalSalary = "5000-6500";
        assembly.salaryStructure = "Base pay plus overtime and a full-attendance bonus";
        assembly.payDay = "15th of each month";
        assembly.workTime = "08:00-20:00, two shifts";
        assembly.workEnvironment = "Clean workshop with air conditioning";
        assembly.workDinner = "Free lunch and dinner";
        assembly.accommodation = "Dormitory for 4, free";
        assembly.socialSecurity = "Full social insurance";
        assembly.regularBus = "Bus from Nanjing South Station";
        assembly.busDetail = "07:10 Nanjing South Station, 07:30 Tianyuan Road, 07:45 factory gate";
        assembly.qualification = "Junior high school or above";
        assembly.gender = "0";
        assembly.ageRange = "18-45";
        assembly.workExperience = "None needed";
        assembly.isPhysical = "true";
        assembly.settlementMethod = "0";
        assembly.welfare = "1,2,3,4";
        assembly.hourlyRate = 22;
        assembly.positionDetail = "Put together phone parts on the line; training is given.";

        Model.Position forklift = position(s, 0, "Forklift driver", river, suzhou(), SUZHOU_LAT, SUZHOU_LNG, nextYear);
        forklift.basicSalary = "4500";
        forklift.totalSalary = "6000-7500";
        forklift.qualification = "Forklift licence";
        forklift.gender = "1";
        forklift.ageRange = "20-50";
        forklift.settlementMethod = "0";
        forklift.hourlyRate = 28;
        forklift.positionDetail = "Move goods in the warehouse with an electric forklift.";

        Model.Position packer = position(s, 1, "Weekend packer", lake, suzhou(), SUZHOU_LAT, SUZHOU_LNG, nextYear);
        packer.salary = "20";
        packer.salaryPeriod = "1";
        packer.otherSalary = "Meal allowance 15 a day";
        packer.settlementMethod = "2";
        packer.welfare = "2";
        packer.workDay = weekends(now, 2);
        packer.workTime = "09:00-18:00";
        packer.isHealthCertification = true;
        packer.recruitNumber = "20";
        packer.hourlyRate = 20;
        packer.positionDetail = "Pack snacks into boxes on Saturdays and Sundays.";

        Model.Position sorter = position(s, 2, "Parcel sorter (reward)", river, nanjing(), NANJING_LAT, NANJING_LNG, nextYear);
        sorter.basicSalary = "4000";
        sorter.totalSalary = "5500-7000";
        sorter.maleReward = 1500;
        sorter.femaleReward = 1800;
        sorter.hasReward = 1;
        sorter.platformAllowance = "300";
        sorter.reward = "Reward after 30 days of work";
        sorter.settlementMethod = "0";
        sorter.positionDetail = "Sort parcels by destination at the night hub.";

        Model.Position technician = position(s, 3, "SMT technician", sunrise, nanjing(), NANJING_LAT, NANJING_LNG, nextYear);
        technician.basicSalary = "6000";
        technician.totalSalary = "8000-10000";
        technician.workExperience = "2 years or more";
        technician.settlementMethod = "0";
        technician.positionDetail = "Keep the SMT machines running and set up new products.";

        Model.Position groupJob = position(s, 4, "Food line worker (group)", lake, suzhou(), SUZHOU_LAT, SUZHOU_LNG, nextYear);
        groupJob.basicSalary = "3800";
        groupJob.totalSalary = "5000-6000";
        groupJob.startGroupNumber = "3";
        groupJob.groupSize = 3;
        groupJob.groupHours = 48;
        groupJob.groupEndTime = now + 14L * 24 * 3600 * 1000;
        groupJob.threeGroupCashback = 300;
        groupJob.fiveGroupCashback = 500;
        groupJob.settlementMethod = "0";
        groupJob.socialSecurity = "Full social insurance";
        groupJob.workDinner = "Free lunch in the canteen";
        groupJob.positionDetail = "Apply as a group of three and each member gets a cashback after 30 days.";

        Model.Position welfare = position(s, 5, "Summer job for students", sunrise, nanjing(), NANJING_LAT, NANJING_LNG, nextYear);
        welfare.activityWide = "320100";
        welfare.activityWideValue = "Nanjing";
        welfare.applyCondition = "Students aged 16 or over";
        welfare.titleImg = pages.image("welfare-title");
        welfare.tagline = "Earn in the holidays";
        welfare.salary = "18";
        welfare.salaryPeriod = "1";
        welfare.settlementMethod = "1";
        welfare.settlementMethodValue = "Weekly";
        welfare.positionFeature = "Short hours, free meals";
        Model.WelfareDetail detail = new Model.WelfareDetail();
        detail.id = s.newId();
        detail.welfarePositionId = welfare.id;
        detail.positionImg = pages.image("welfare-detail");
        detail.positionDetail = "Light work on the packing line in July and August.";
        welfare.hpWelfarePositionDetailList = new ArrayList<>(Arrays.asList(detail));
        welfare.positionDetail = "Light work on the packing line in July and August.";

        Model.Position closed = position(s, 0, "Night guard (closed)", river, nanjing(), NANJING_LAT, NANJING_LNG, lastYear);
        closed.basicSalary = "3000";

        // banners and news
        s.banners.add(banner(pages.image("banner-assembly"), "Assembly jobs in Nanjing", "0," + assembly.id, null, false));
        s.banners.add(banner(pages.image("banner-group"), "Apply as a group, get a cashback", "4," + groupJob.id, null, false));
        s.banners.add(banner(pages.image("banner-guide"), "How to find a good factory job", null,
                server.getRootUrl() + "apk-download/uploadfiles/security/userAgreement.html", false));
        s.broadcasts.add("New jobs in Suzhou every week");
        s.broadcasts.add("Sign in every day for points");

        // tasks: new-user tasks (0) and daily tasks (1); the share task is 10 (the app reports it so)
        task(s, "1", 0, "\u5b9e\u540d\u8ba4\u8bc1", 50, 1, "realname");
        task(s, "2", 0, "\u7b80\u5386\u5b8c\u6210\u5ea6\u8fbe\u523080%", 30, 1, "resume");
        task(s, "3", 0, "\u6295\u9012\u4e00\u6b21\u7b80\u5386", 20, 1, "apply");
        task(s, "4", 0, "\u6536\u85cf\u4e00\u6b21\u5c97\u4f4d", 10, 1, "favorite");
        task(s, "5", 0, "\u83b7\u5f97\u4e00\u6b21\u9762\u8bd5\u9080\u8bf7", 30, 1, "interview");
        task(s, "6", 1, "\u6d4f\u89c8\u5c97\u4f4d", 5, 5, "browse");
        task(s, "7", 1, "\u6536\u85cf\u5c97\u4f4d", 5, 3, "favorite");
        task(s, "8", 1, "\u6295\u9012\u7b80\u5386", 10, 2, "apply");
        task(s, "10", 1, "\u5206\u4eab\u5c97\u4f4d", 10, 1, "share");
        s.signDescription = "Sign in every day for " + s.signPoints + " points; one missed day a week can be signed afterwards.";
        s.pointRule = "Points come from sign-ins and tasks and can be exchanged for gifts and activities.";

        // gifts and activities; their descriptions are pictures
        Model.Campaign bottle = campaign(s, false, 0, "200", null);
        bottle.rewardName = "Thermos bottle";
        bottle.rewardPic = pages.image("gift-bottle");
        bottle.rewardDesciptionList = new ArrayList<>(Arrays.asList(pages.image("desc-gift-bottle"),
                pages.image("desc-gift-bottle-post")));
        bottle.exchangeStartDate = "1900-01-01 00:00:00";
        bottle.exchangeEndDate = "2100-01-01 00:00:00";
        bottle.inventory = 50;
        bottle.perMember = 2;
        Model.Campaign earphones = campaign(s, false, 1, "100", "29.90");
        earphones.rewardName = "Wireless earphones";
        earphones.rewardPic = pages.image("gift-earphones");
        earphones.rewardDesciptionList = new ArrayList<>(Arrays.asList(pages.image("desc-gift-earphones"),
                pages.image("desc-gift-earphones-post")));
        earphones.exchangeStartDate = lastYear + " 00:00:00";
        earphones.exchangeEndDate = nextYear + " 00:00:00";
        earphones.inventory = 10;
        earphones.perMember = 1;
        Model.Campaign trip = campaign(s, true, 0, "150", null);
        trip.activityName = "Weekend trip to Xuanwu Lake";
        trip.activityPic = pages.image("activity-lake");
        trip.activityProvinceCityCountry = "Jiangsu Nanjing Xuanwu";
        trip.activityAddress = "Xuanwu Lake Park, north gate";
        trip.activityStartTime = Store.date(now + 20L * 24 * 3600 * 1000) + " 09:00:00";
        trip.activityEndTime = Store.date(now + 20L * 24 * 3600 * 1000) + " 17:00:00";
        trip.activityStatus = 1;
        trip.activityDescriptionList = new ArrayList<>(Arrays.asList(pages.image("desc-activity-lake")));
        trip.exchangeStartDate = "1900-01-01 00:00:00";
        trip.exchangeEndDate = "2100-01-01 00:00:00";
        trip.inventory = 30;
        trip.perMember = 1;
        Model.Campaign course = campaign(s, true, 1, "50", "99.00");
        course.activityName = "Forklift licence course";
        course.activityPic = pages.image("activity-course");
        course.activityProvinceCityCountry = "Jiangsu Suzhou Kunshan";
        course.activityAddress = "Kunshan training centre";
        course.activityStartTime = Store.date(now + 30L * 24 * 3600 * 1000) + " 09:00:00";
        course.activityEndTime = Store.date(now + 40L * 24 * 3600 * 1000) + " 17:00:00";
        course.activityStatus = 1;
        course.activityDescriptionList = new ArrayList<>(Arrays.asList(pages.image("desc-activity-course")));
        course.exchangeStartDate = "1900-01-01 00:00:00";
        course.exchangeEndDate = "2100-01-01 00:00:00";
        course.inventory = 12;
        course.perMember = 1;

        Model.Version version = new Model.Version();
        version.version = "1.0.0";
        version.description = "<p>First release.</p>";
        version.downUrl = server.getRootUrl() + "apk-download/happywork-1.0.0.apk";
        s.versions.add(version);

        // the verified seeker
        Model.User seeker = s.createUser("13800000001");
        seeker.realName = "Wang Fang";
        seeker.idCardNumber = withCheckDigit("32010219950312002");
        seeker.nation = "Han";
        seeker.authenticationStatus = "3";
        seeker.lastLoginAt = now - 3600 * 1000;
        seeker.createdAt = now - 60L * 24 * 3600 * 1000;
        Model.Resume res = new Model.Resume();
        res.id = s.newId();
        res.userId = seeker.id;
        res.realName = seeker.realName;
        res.gender = "2";
        res.birthYear = "1995";
        res.highestQualification = "2";
        res.phone = seeker.phone;
        res.expectationPosition = "1,3";
        res.expectationProvinceId = "320000";
        res.expectationCityId = "320100";
        res.expectationCountryId = "320115";
        res.expectationSalary = "3";
        res.expectationAddress = "Jiangning";
        res.createDate = Store.dateTime(now - 30L * 24 * 3600 * 1000);
        Model.WorkExperience work = new Model.WorkExperience();
        work.id = s.newId();
        work.resumeId = res.id;
        work.workCompany = "Lake Foods";
        work.workPosition = "Packer";
        work.workStartDate = "2018-03";
        work.workEndDate = "2020-06";
        res.hpResumeWorkExperienceList.add(work);
        seeker.resume = res;
        Model.Application job = new Model.Application();
        job.id = s.newId();
        job.userId = seeker.id;
        job.positionId = assembly.id;
        job.status = Model.Application.EMPLOYED;
        job.createdAt = now - 20L * 24 * 3600 * 1000;
        s.applications.put(job.id, job);
        s.addPoints(seeker, PointsRoutes.POINTS_NEW_TASK, 50, "1", null);
        s.taskClaims.add(claim(seeker, "1"));
        s.addMoney(seeker, 4, 10000);
        s.addMessage(seeker.id, 1, "Your real-name verification passed", null, null);
        String month = Store.date(now).substring(0, 7);
        String lastMonth = Store.date(monthsAgo(now, 1)).substring(0, 7);
        payroll(s, seeker, lastMonth, "5820.00", "612.00", "5208.00");
        payroll(s, seeker, Store.date(monthsAgo(now, 2)).substring(0, 7), "5600.00", "590.00", "5010.00");
        Model.AgencyFee fee = new Model.AgencyFee();
        fee.id = s.newId();
        fee.idCardNumber = seeker.idCardNumber;
        fee.agencyFee = "800.00";
        fee.onboardingCompany = sunrise.companyName;
        fee.onboardingDate = month + "-01";
        fee.points = 100;
        s.agencyFees.put(fee.id, fee);
        s.addMessage(seeker.id, 2, "An agency fee of 800.00 for " + sunrise.companyName + " is waiting for your confirmation", null, null);

        // two accounts on one phone
        Model.User first = s.createUser("13800000002");
        first.lastLoginAt = now - 2 * 3600 * 1000;
        Model.Resume firstResume = new Model.Resume();
        firstResume.id = s.newId();
        firstResume.userId = first.id;
        firstResume.realName = "Zhao Min";
        firstResume.birthYear = "1990";
        firstResume.phone = first.phone;
        first.resume = firstResume;
        Model.User second = s.createUser("13800000002");
        second.nickName = "second account";
        second.lastLoginAt = now - 5 * 3600 * 1000;

        // a seeker who logs in with WeChat (login code "seed-wechat")
        Model.User weChat = s.createUser("13800000003");
        weChat.nickName = "WeChat seeker";
        weChat.openId = "o_seed-wechat";
        weChat.unionId = "u_seed-wechat";

        // the employer
        Model.User boss = s.createUser("13900000001");
        boss.realName = "Li Qiang";
        boss.idCardNumber = withCheckDigit("32050619800101001");
        boss.authenticationStatus = "3";
        boss.createdAt = now - 90L * 24 * 3600 * 1000;
        Model.Company company = new Model.Company();
        company.id = s.newId();
        company.userId = boss.id;
        company.enterpriseName = "Bright Star Hotels";
        company.expiryDate = "2100-01-01";
        company.licenseFront = pages.image("licence-bright-star");
        company.authenticationStatus = "3";
        boss.company = company;
        Model.Position waiter = position(s, 8, "Hotel receptionist", new Model.PositionCompany(company.enterpriseName, null),
                nanjing(), 0, 0, nextYear);
        waiter.ownerUserId = boss.id;
        waiter.authenticationStatus = 3;
        waiter.fulltimePositionType = "7";
        waiter.basicSalary = "2";
        waiter.totalSalary = "2";
        waiter.recruitNumber = "3";
        waiter.contactPerson = boss.realName;
        waiter.contactPhone = boss.phone;
        waiter.endDate = nextYear;
        waiter.isPause = false;
        waiter.isPublishNationwide = false;
        waiter.publishNationwide = false;
        waiter.positionDetail = "Welcome guests and handle check-in at the front desk.";
        Model.Position banquet = position(s, 9, "Banquet helper", new Model.PositionCompany(company.enterpriseName, null),
                nanjing(), 0, 0, nextYear);
        banquet.ownerUserId = boss.id;
        banquet.authenticationStatus = 1;
        banquet.parttimePositionType = "2";
        banquet.salary = "25";
        banquet.salaryPeriod = "1";
        banquet.settlementMethod = "2";
        banquet.workDate = Store.date(now + 7L * 24 * 3600 * 1000) + "," + Store.date(now + 8L * 24 * 3600 * 1000);
        banquet.workDay = banquet.workDate;
        banquet.startWorkTime = "17:00";
        banquet.endWordTime = "22:00";
        banquet.contactPerson = boss.realName;
        banquet.contactPhone = boss.phone;
        banquet.endDate = nextYear;
        banquet.isPause = false;
        banquet.isPublishNationwide = false;
        banquet.publishNationwide = false;
        banquet.requireGroup = false;
        banquet.isHealthCertification = true;
        s.addEnterpriseMessage(boss.id, "Certification", company.enterpriseName + " passed certification");

        // Wuxi, the city the category lists fall back to: areas, salaries and settlements to filter and sort
        Model.PositionCompany solar = new Model.PositionCompany("Taihu Solar", "Solar panel maker in Wuxi.");
        Model.Position panels = position(s, 0, "Solar panel assembler", solar, address("320000", "320200", "320205",
                "江苏省-无锡市-锡山区", "6 Dongting Road"), 31.5800, 120.3570, nextYear);
        panels.totalSalary = "2"; // codes of salary.json, as a posted job carries them
        panels.settlementMethod = "0";
        Model.Position keeper = position(s, 0, "Warehouse keeper", solar, address("320000", "320200", "320214",
                "江苏省-无锡市-新吴区", "20 Changjiang Road"), 31.4900, 120.3600, nextYear);
        keeper.totalSalary = "1";
        keeper.settlementMethod = "0";
        Model.Position cashier = position(s, 1, "Supermarket cashier", solar, address("320000", "320200", "320213",
                "江苏省-无锡市-梁溪区", "1 Zhongshan Road"), 31.5700, 120.3000, nextYear);
        cashier.salary = "19";
        cashier.salaryPeriod = "1";
        cashier.settlementMethod = "2";
        cashier.workDay = weekends(now, 2);
        cashier.workTime = "08:00-16:00";
        Model.Position tutor = position(s, 1, "Evening tutor", solar, address("320000", "320200", "320211",
                "江苏省-无锡市-滨湖区", "3 Lihu Avenue"), 31.5500, 120.2700, nextYear);
        tutor.salary = "60";
        tutor.salaryPeriod = "1";
        tutor.settlementMethod = "1";
        tutor.workDay = Store.date(now + 24L * 3600 * 1000) + "," + Store.date(now + 2L * 24 * 3600 * 1000)
                + "," + Store.date(now + 3L * 24 * 3600 * 1000);
        tutor.workTime = "18:30-20:30";
    }

    private static long monthsAgo(long now, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -months);
        return c.getTimeInMillis();
    }

    /** The Saturdays and Sundays of the next weekends, comma-joined as the part-time form sends work dates. */
    private static String weekends(long now, int count) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.add(Calendar.DAY_OF_MONTH, (Calendar.SATURDAY - c.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < count; i++) {
            days.append(i == 0 ? "" : ",").append(Store.date(c.getTimeInMillis()));
            c.add(Calendar.DAY_OF_MONTH, 1);
            days.append(',').append(Store.date(c.getTimeInMillis()));
            c.add(Calendar.DAY_OF_MONTH, 6);
        }
        return days.toString();
    }

    /** The 18th character of an ID card number for its first 17. */
    static String withCheckDigit(String first17) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * weights[i];
        }
        return first17 + "10X98765432".charAt(sum % 11);
    }

    private static Model.Address nanjing() {
        return address("320000", "320100", "320115", "江苏省-南京市-江宁区", "88 Tianyuan Road");
    }

    private static Model.Address suzhou() {
        return address("320000", "320500", "320583", "江苏省-苏州市-昆山市", "15 Qianjin Road");
    }

    private static Model.Address address(String province, String city, String country, String adName, String street) {
        Model.Address a = new Model.Address();
        a.provinceId = province;
        a.cityId = city;
        a.countryId = country;
        a.adName = adName;
        a.address = street;
        a.isThisAreaPublish = "1";
        return a;
    }

    private static Model.Position position(Store s, int category, String name, Model.PositionCompany company,
                                           Model.Address address, double lat, double lng, String endDate) {
        Model.Position p = new Model.Position();
        p.id = s.newId();
        p.positionCategory = category;
        p.positionName = name;
        p.hpCompany = company;
        p.hpPositionAddressList.add(address);
        p.hpPositionAddress = address;
        p.latitude = lat;
        p.longitude = lng;
        p.createdAt = s.now() - 10L * 24 * 3600 * 1000;
        p.updatedAt = s.now() - 24L * 3600 * 1000 * (1 + s.positions.size() % 5);
        p.createDate = Store.dateTime(p.createdAt);
        p.updateDate = Store.dateTime(p.updatedAt);
        p.publishTime = p.createDate;
        p.endTime = endDate;
        p.recruitNumber = "10";
        p.isOn = category >= 8 ? Boolean.TRUE : null;
        s.positions.put(p.id, p);
        return p;
    }

    private static Model.Banner banner(String pic, String title, String positionDetail, String link, boolean external) {
        Model.Banner b = new Model.Banner();
        b.picUrl = pic;
        b.title = title;
        b.positionDetail = positionDetail;
        b.picDetail = link;
        b.linkFlag = external;
        return b;
    }

    private static void task(Store s, String id, int type, String name, int points, int number, String event) {
        Model.Task t = new Model.Task();
        t.id = id;
        t.taskType = type;
        t.taskName = name;
        t.points = points;
        t.taskNumber = number;
        t.event = event;
        s.tasks.put(id, t);
    }

    private static Model.TaskClaim claim(Model.User u, String taskId) {
        Model.TaskClaim c = new Model.TaskClaim();
        c.userId = u.id;
        c.taskId = taskId;
        c.day = "";
        return c;
    }

    private static Model.Campaign campaign(Store s, boolean activity, int exchangeType, String points, String money) {
        Model.Campaign c = new Model.Campaign();
        c.id = s.newId();
        c.activity = activity;
        c.exchangeType = exchangeType;
        c.points = points;
        c.money = money;
        s.campaigns.put(c.id, c);
        return c;
    }

    private static void payroll(Store s, Model.User u, String month, String gross, String deductions, String net) {
        Model.Payroll p = new Model.Payroll();
        p.id = s.newId();
        p.idCardNumber = u.idCardNumber;
        p.companyName = "Sunrise Electronics";
        p.name = u.realName;
        p.supplier = "Happy Work Staffing";
        p.workNumber = "SE" + u.id;
        p.payrollDate = month;
        p.grossPayment = gross;
        p.totalChargeback = deductions;
        p.netPayment = net;
        p.payrollDetail = "[{\"info0\":\"Base pay\",\"info1\":\"3500.00\"},{\"info0\":\"Overtime\",\"info1\":\""
                + Store.money(Store.cents(gross) - 350000) + "\"},{\"info0\":\"Social insurance\",\"info1\":\"-"
                + deductions + "\"}]";
        s.payrolls.put(p.id, p);
    }
}
